/*
 * Base fragment that adds dependency injection to LoginFragment. On attach it wraps the host
 * context once and injects the fragment from a FragmentComponentManager that is built lazily. The
 * injected flag limits injection to the first attach. Context requests and layout inflation use
 * the wrapped context, and default view model creation goes through Hilt's fragment factory.
 */
package jp.co.zenvazo.android.pappli.ui.login;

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

public abstract class Hilt_LoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext and reused after that. onAttach(Activity) checks it
   * against the incoming activity.
   */
  private ContextWrapper componentContext;
  
  /**
   * volatile with the lock below means at most one manager is created for this fragment, even
   * under concurrent access.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Read once when the wrapper is made. When true, getContext keeps returning the wrapper while
   * the base context is null.
   */
  private boolean disableGetContextFix;
  
  /**
   * Makes inject run the injector once per instance.
   */
  private boolean injected = false;
  
  public Hilt_LoginFragment() {
  }
  
  public Hilt_LoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
  
  public final FragmentComponentManager getComponentManager() {
    // The outer check skips locking once the manager exists. The inner check stops a second thread
    // from replacing the manager it just waited on.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a first attach or a repeat attach with the same activity. A different activity means
    // the instance was kept across hosts, and the check throws.
    boolean hasWrappedContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(hasWrappedContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      // This must call super.getContext. The overridden getContext calls this method, so using it
      // here would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // When the fragment has no base context, the method returns null unless the flag disabled the
    // fix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The normal factory is passed to Hilt's fragment factory rather than replaced outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a component wrapper, so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public void inject() {
    // The flag is set first, so a nested call to inject cannot run the injector a second time.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }
}
