/*
 * Hooks a fragment into a Hilt fragment component and injects NotificationListFragment's members
 * when it attaches. The component manager is created lazily under a lock and shared by
 * generatedComponent, componentManager and inject. On attach, initializeComponentContext first
 * wraps the host context, and then inject runs. That wrapped context is what getContext returns
 * and what the layout inflater is cloned with, so views see the component through their context.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is built on the first attach and kept afterwards, and
     * getContext hands it out instead of the raw context.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so that the unlocked first check in lazyComponentManager sees a manager another
     * thread has fully published.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read once, together with building componentContext. When true, getContext keeps returning
     * the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * Lets both onAttach overloads and repeated attaches call inject while members are injected
     * only once per instance.
     */
    private boolean injected = false;

    public Hilt_NotificationListFragment() {}

    public Hilt_NotificationListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the manager is set, and the
     * inner test stops two racing threads from each creating one.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper is only created once, so a reattach must target the same activity. The check
        // passes on the first attach (wrapper null) or when the wrapper's activity equals the new
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls leave both untouched.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null. Unless the fix is disabled, null is returned
        // so callers don't get a wrapper for a context the fragment no longer has.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a reentrant inject during injection
            // does nothing.
            injected = true;
            ((NotificationListFragment_GeneratedInjector) generatedComponent()).injectNotificationListFragment((NotificationListFragment) this);
        }
    }

    /**
     * Wraps the default factory so DefaultViewModelFactories can build ViewModels from the
     * component, with the superclass factory as fallback.
     */
    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the inflater with a wrapper context so views inflated for this fragment reach the
     * component through their context.
     */
    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
