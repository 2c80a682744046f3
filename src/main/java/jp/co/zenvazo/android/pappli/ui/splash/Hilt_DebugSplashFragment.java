/*
 * Gives DebugSplashFragment Dagger Hilt injection. Attaching builds a component-aware
 * ContextWrapper once and then injects the fragment once, through a component that
 * FragmentComponentManager creates lazily. That wrapper is what getContext returns and what the
 * layout inflater is cloned onto. View models use Hilt's factory around the default one. The cast
 * in inject() requires the runtime instance to be a DebugSplashFragment.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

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

public abstract class Hilt_DebugSplashFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that read it outside the lock in fragmentComponentManager see a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-time operation per fragment instance.
     */
    private boolean injected = false;
    /**
     * Stored alongside the wrapper on first build; decides whether getContext returns null after
     * the host context disappears.
     */
    private boolean disableGetContextFix;

    public Hilt_DebugSplashFragment() {
    }

    public Hilt_DebugSplashFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // No wrapper yet means a first attach and passes; otherwise the new activity must be the
        // one behind the existing wrapper, or checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when a host activity is present, so
        // both overloads may run; the wrapper null check and the injected flag make the repeat
        // harmless.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first host context is wrapped; the wrapper survives later attaches
            // unchanged.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true the old wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector call, so an injection that throws is not attempted again.
            this.injected = true;
            ((DebugSplashFragment_GeneratedInjector) generatedComponent()).injectDebugSplashFragment((DebugSplashFragment) this);
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: fast path without the lock once set, re-check inside it so only
        // one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook for building the manager; fragmentComponentManager calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a fragment-bound wrapper makes inflated views resolve their context through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
