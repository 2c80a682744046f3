/*
 * Binds the fragment_faq layout, whose widgets include a WebView, an ErrorRetryView and an
 * included loading layout. inflate turns the resource into a view tree and hands the root to bind.
 * bind finds five children by id and converts the loading child into its own ViewLoadingBinding.
 * It builds the holder only when all five were found, and otherwise throws with the missing id's
 * name.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_faq.xml} layout resource file.
 */
public final class FragmentFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ErrorRetryView errorRetryView;

    /**
     * A nested binding built by ViewLoadingBinding.bind, rather than the raw View found under
     * R.id.loading.
     */
    @NonNull
    public final ViewLoadingBinding loading;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    private FragmentFaqBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ErrorRetryView errorRetryView,
        @NonNull ViewLoadingBinding loading,
        @NonNull MaterialToolbar toolbar,
        @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.errorRetryView = errorRetryView;
        this.loading = loading;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent passed to the inflater only shapes the root's layout params. Attaching is done
     * separately through addView, and bind runs on the inflated root either way.
     */
    @NonNull
    public static FragmentFaqBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqBinding bind(@NonNull View rootView) {
        int id;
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
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Runs only after the null check, so ViewLoadingBinding.bind is never handed null.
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

            // Argument order must match the private constructor: root, app bar, error view,
            // loading binding, toolbar, web view.
            return new FragmentFaqBinding((ConstraintLayout) rootView, appBarLayout, errorRetryView,
                    binding_loading, toolbar, webView);
        }
        // Example: with web_view absent, the four earlier lookups succeed and id holds
        // R.id.web_view. The thrown message is Missing required view with ID: followed by its
        // package:id/web_view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
