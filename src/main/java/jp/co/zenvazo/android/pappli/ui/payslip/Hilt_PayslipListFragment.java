/*
 * Base class for PayslipListFragment that connects it to Hilt. It builds a
 * FragmentComponentManager on first use and wraps the host context so lookups go through this
 * fragment's component. On attach it builds that wrapper first and then injects fields, once.
 * getContext, onGetLayoutInflater and the default ViewModel factory all hand out Hilt-aware
 * wrappers in place of the plain framework objects.
 */
package jp.co.zenvazo.android.pappli.ui.payslip;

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

public abstract class Hilt_PayslipListFragment extends Fragment implements GeneratedComponentManager {

    public Hilt_PayslipListFragment() {
        super();
    }

    public Hilt_PayslipListFragment(int contentLayoutId) {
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
     * Volatile so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Called at most once per fragment, from inside the lock in viewComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject casts this component to PayslipListFragment_GeneratedInjector, so the component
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
     * Read from the context only when the wrapper is first built. Until the first attach it stays
     * false, so getContext returns null before then.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Builds the wrapper only once. Later attaches keep the wrapper bound to the first
        // context, which is why onAttach(Activity) compares activities.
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
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when one fragment instance is reused across two activities.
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
     * The injected flag turns any repeat call into a no-op, so both onAttach overloads can call
     * inject without injecting twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PayslipListFragment_GeneratedInjector) generatedComponent()).injectPayslipListFragment((PayslipListFragment) this);
        }
    }

    private boolean injected;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper tied to this fragment, so views inflated
        // through it resolve through the fragment's component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels bound in Hilt are built through their
        // bindings, with the superclass factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
