/*
 * Connects a fragment to Hilt. On attach it wraps the host context in a fragment-bound
 * ContextWrapper, then injects fields once through a component that FragmentComponentManager
 * builds lazily on first request. getContext and the layout inflater hand out that wrapper, and
 * the default ViewModel factory is routed through Hilt.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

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

public abstract class Hilt_PinCodeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and kept afterwards; onAttach(Activity) compares
     * its activity with the new host.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single pass per
     * instance.
     */
    private boolean injected = false;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    public Hilt_PinCodeFragment() {}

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
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_PinCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails when a wrapper already exists for a different activity, for example a retained
        // fragment re-attached after its activity was recreated.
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
        // Runs only after super.onAttach, so super.getContext() is the host; later calls keep the
        // first wrapper and flag.
        if (componentContext == null) {
            android.content.Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Detached fragments report null unless the fix is disabled, in which case the wrapper
        // from first attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context lets views created for this fragment reach its
        // component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before injecting; the casts need this instance to be a PinCodeFragment and the
            // component to implement PinCodeFragment_GeneratedInjector, else a ClassCastException
            // follows.
            injected = true;
            ((PinCodeFragment_GeneratedInjector) this.generatedComponent()).injectPinCodeFragment(((PinCodeFragment) this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
