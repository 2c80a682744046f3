/*
 * Binds the views of the fragment_p_slip_web_view layout to typed public fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by id, wraps the loading child in a ViewLoadingBinding, and
 * builds the instance only when all five children are found. If a child is missing, bind throws a
 * NullPointerException naming the first absent id. A root that is not a ConstraintLayout fails the
 * cast in bind.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPSlipWebViewBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, typed as the ConstraintLayout that bind casts
     * the root to.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ErrorRetryView errorRetryView;

    /**
     * A nested binding built from the loading child, not the raw view, so that child's own views
     * are reached through it.
     */
    public final ViewLoadingBinding loading;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    private FragmentPSlipWebViewBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            ErrorRetryView errorRetryView, ViewLoadingBinding loading, MaterialToolbar toolbar,
            WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.errorRetryView = errorRetryView;
        this.loading = loading;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
     * a parent.
     */
    public static FragmentPSlipWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPSlipWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater build
        // layout params for the root, and the add happens below only on request. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_p_slip_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPSlipWebViewBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup break to the error path with id still holding
        // the id that failed. Lookups run in field order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.error_retry_view;
            ErrorRetryView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            id = R.id.loading;
            // Fetched as a plain View because it is handed to ViewLoadingBinding.bind once the
            // null check has passed.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentPSlipWebViewBinding((ConstraintLayout) rootView, appBarLayout,
                    errorRetryView, binding_loading, toolbar, webView);
        }
        // Reached only by a break. For example, if app_bar_layout is found but error_retry_view is
        // not, id is R.id.error_retry_view and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
