/*
 * Binds the fragment_splash layout's two required children, an ErrorRetryView and a loading child
 * wrapped as ViewLoadingBinding. This layout has no app bar or toolbar. inflate inflates the
 * layout and hands the root to bind. bind checks both ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ErrorRetryView errorRetryView;

    /**
     * Nested binding built from the loading child rather than the raw view.
     */
    public final ViewLoadingBinding loading;

    private FragmentSplashBinding(ConstraintLayout rootView, ErrorRetryView errorRetryView,
            ViewLoadingBinding loading) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; parent only supplies layout params, and the add below happens
        // when asked. attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        int id;
        // Either lookup failing breaks out here with id naming it, skipping construction.
        missingId: {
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
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            return new FragmentSplashBinding((ConstraintLayout) rootView, errorRetryView,
                    binding_loading);
        }
        // Reached only by a break. For example, if loading is missing while error_retry_view
        // exists, the message names R.id.loading's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
