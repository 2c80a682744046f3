/*
 * Base class that lets Hilt inject PSlipWebViewFragment's members. On attach it wraps the host
 * context once, then injects the fragment at most once through a lazily created
 * FragmentComponentManager. The same wrapper is returned by getContext and used when inflating
 * layouts, and the ViewModel factory is routed through Hilt's defaults. Injected fields are set
 * only once onAttach has run.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PSlipWebViewFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the base context when the wrapper is made. When true, getContext keeps returning
   * that wrapper after the fragment is detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_PSlipWebViewFragment() {
  }

  public Hilt_PSlipWebViewFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the FragmentComponentManager managing this Fragment's injector.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the FragmentComponentManager managing this Fragment's injector.
   */
  public final FragmentComponentManager getComponentManager() {
    // Checks once without the lock for the common case and again inside it, so concurrent first
    // calls create just one manager.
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
   * Builds the wrapper only on the first call, and later attaches keep that first wrapper. This is
   * why onAttach(Activity) requires the same activity each time.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment attached again must belong to the same activity as before.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the fix is enabled, there is no host context,
    // so null is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The flag stops a second injection when both onAttach overloads run or the fragment attaches
   * again. The cast throws ClassCastException unless this instance is a PSlipWebViewFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PSlipWebViewFragment_GeneratedInjector) generatedComponent())
          .injectPSlipWebViewFragment((PSlipWebViewFragment) this);
    }
  }

  /**
   * Wraps the fragment's usual factory so Hilt can supply the ViewModels it knows about, passing
   * the usual factory in for the rest.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater with a component-aware context wrapper, so views inflated by this fragment
   * can reach its injector.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
