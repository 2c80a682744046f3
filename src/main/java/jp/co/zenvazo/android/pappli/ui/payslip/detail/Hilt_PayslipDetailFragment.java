/*
 * Base class for PayslipDetailFragment that connects it to Hilt. It creates a
 * FragmentComponentManager on demand and wraps the host context so lookups pass through this
 * fragment's component. Each onAttach builds that wrapper before injecting, and injection runs
 * only once. getContext, onGetLayoutInflater and the default ViewModel factory return Hilt-aware
 * wrappers in place of the plain framework objects.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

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
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PayslipDetailFragment extends Fragment implements GeneratedComponentManager {

    public Hilt_PayslipDetailFragment() {
        super();
    }

    public Hilt_PayslipDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the same lazily built manager as viewComponentManager, typed as the general
     * interface.
     */
    public GeneratedComponentManager componentManager() {
        return viewComponentManager();
    }

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Runs at most once per fragment, inside the lock in viewComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject casts this component to PayslipDetailFragment_GeneratedInjector, so the component
        // behind it must implement that interface.
        return viewComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager viewComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Read only when the wrapper is first built. Before the first attach it is false, so
     * getContext returns null until then.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // The wrapper is built once and stays bound to the first context, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the fix is disabled; otherwise the wrapped component context.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Null until the first onAttach, or until the first getContext call on an attached fragment.
     */
    private ContextWrapper componentContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException if a wrapper already exists for another activity, as when
        // one fragment instance is reused across two activities.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
     * Guarded by the injected flag, so calls from both onAttach overloads inject only once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PayslipDetailFragment_GeneratedInjector) generatedComponent()).injectPayslipDetailFragment((PayslipDetailFragment) this);
        }
    }

    private boolean injected;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated through it
        // resolve through the fragment's component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels bound in Hilt are created from their
        // bindings, delegating to the superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
