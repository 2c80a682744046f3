/*
 * Hooks a fragment into Hilt injection. Attaching wraps the host context in a ContextWrapper bound
 * to this fragment and then injects the fragment's fields once, through a component that
 * FragmentComponentManager creates lazily on first request. The same wrapper is returned by
 * getContext and used by the layout inflater, and the default ViewModel factory goes through Hilt.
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

public abstract class Hilt_ReAcceptTermsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Guards creation of componentManager so concurrent first callers build it only once.
     */
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Volatile so the unsynchronised first read in getComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    public Hilt_ReAcceptTermsFragment() {}

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_ReAcceptTermsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // An existing wrapper must belong to this same activity; a fragment retained across an
        // activity recreation fails here instead of keeping the old context.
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
        // Only the first call builds the wrapper and reads the fix flag; it needs super.onAttach
        // to have run so super.getContext() returns the host.
        if (componentContext == null) {
            android.content.Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // With the fix enabled, a detached fragment yields null rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set first so a second onAttach call skips injection; the casts require this to be a
            // ReAcceptTermsFragment whose component implements
            // ReAcceptTermsFragment_GeneratedInjector.
            injected = true;
            ((ReAcceptTermsFragment_GeneratedInjector) this.generatedComponent()).injectReAcceptTermsFragment(((ReAcceptTermsFragment) this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
