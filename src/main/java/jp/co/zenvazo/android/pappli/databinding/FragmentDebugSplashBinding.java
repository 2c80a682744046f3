/*
 * Binds the fragment_debug_splash layout. inflate builds the tree and passes its root to bind.
 * bind resolves four Button views and one TextView by id in a fixed order and wraps them, with the
 * root, in an immutable holder.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import jp.co.zenvazo.android.pappli.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_debug_splash.xml} layout resource file.
 */
public final class FragmentDebugSplashBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, the ViewBinding accessor, typed as ConstraintLayout to
     * match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button home;

    @NonNull
    public final Button login;

    @NonNull
    public final Button normalLaunchFlow;

    @NonNull
    public final Button screenLock;

    @NonNull
    public final TextView splash;

    private FragmentDebugSplashBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button home,
        @NonNull Button login,
        @NonNull Button normalLaunchFlow,
        @NonNull Button screenLock,
        @NonNull TextView splash
    ) {
        this.rootView = rootView;
        this.home = home;
        this.login = login;
        this.normalLaunchFlow = normalLaunchFlow;
        this.screenLock = screenLock;
        this.splash = splash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, producing a detached tree that the caller must add
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentDebugSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugSplashBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_debug_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order home, login, normal_launch_flow, screen_lock, splash. The first
     * absent id stops the search, so a layout missing two of them reports only the earlier one.
     */
    @NonNull
    public static FragmentDebugSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home;
            Button home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.normal_launch_flow;
            Button normalLaunchFlow = ViewBindings.findChildViewById(rootView, id);
            if (normalLaunchFlow == null) {
                break missingId;
            }

            id = R.id.screen_lock;
            Button screenLock = ViewBindings.findChildViewById(rootView, id);
            if (screenLock == null) {
                break missingId;
            }

            id = R.id.splash;
            TextView splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, which is what lets every
            // field be marked NonNull.
            return new FragmentDebugSplashBinding((ConstraintLayout) rootView, home, login,
                    normalLaunchFlow, screenLock, splash);
        }
        // Example: if screen_lock is missing, the three buttons already found are discarded and
        // the NullPointerException message names screen_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
