/*
 * Makes a fragment injectable by Hilt. Each attach builds, on the first pass only, a
 * ContextWrapper around the host context tied to this fragment, then injects the fragment's fields
 * through a FragmentComponentManager component created lazily. getContext and the layout inflater
 * expose that wrapper, and default ViewModel creation is routed through Hilt.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScreenLockFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * onAttach(Context) and onAttach(Activity) both call inject, so this flag limits field
     * injection to once per instance.
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager;

    public Hilt_ScreenLockFragment() {}

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * locked check stops two threads each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_ScreenLockFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // If a wrapper exists, its activity must be the one now attaching; otherwise checkState
        // fails with the message shown.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Read after super.onAttach has run, so the wrapper is built around the attached host
            // context.
            android.content.Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // When the fix is disabled, a detached fragment still returns the wrapper created at first
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone use the fragment-bound wrapper as their context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // The casts need this instance to be a ScreenLockFragment and the component to
            // implement ScreenLockFragment_GeneratedInjector.
            injected = true;
            ((ScreenLockFragment_GeneratedInjector) this.generatedComponent()).injectScreenLockFragment(((ScreenLockFragment) this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
