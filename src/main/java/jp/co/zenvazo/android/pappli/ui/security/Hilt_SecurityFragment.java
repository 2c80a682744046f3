/*
 * Adds Dagger Hilt injection to SecurityFragment. On attach it wraps the host context once in a
 * component-aware ContextWrapper, then injects the fragment a single time through a component that
 * FragmentComponentManager creates lazily. getContext and onGetLayoutInflater both hand out that
 * wrapped context, and view models come from Hilt's factory layered over the default one. inject()
 * casts this to SecurityFragment, so any other subclass fails with ClassCastException.
 */
package jp.co.zenvazo.android.pappli.ui.security;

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

public abstract class Hilt_SecurityFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked initialization in fragmentComponentManager publishes a fully
     * built manager to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Set by the first inject() so later attaches do not inject again.
     */
    private boolean injected = false;
    /**
     * Captured from the host context when the wrapper is first built; getContext reads it once the
     * host context is gone.
     */
    private boolean disableGetContextFix;

    public Hilt_SecurityFragment() {
    }

    public Hilt_SecurityFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must come from the
        // same activity the existing wrapper points to, or checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
        // both overloads can run for one attach; the null check and the injected flag keep the
        // work to one pass.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from the first host context and reused afterwards; later attaches do not
            // rebuild it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a detached fragment reports null like a plain
        // Fragment; with the fix disabled, the earlier wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector runs, so a failed injection is not retried on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            ((SecurityFragment_GeneratedInjector) generatedComponent()).injectSecurityFragment((SecurityFragment) this);
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Once a manager exists, the unsynchronized read skips the lock; the second check inside
        // the lock stops two racing threads from each creating one.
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
     * Public and not final, so a subclass can supply its own manager; fragmentComponentManager
     * calls it at most once.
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
        // Views inflated through this clone see a context tied to this fragment's component rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
