/*
 * Base class for FaqFragment that ties Hilt injection to the fragment lifecycle. On attach, it
 * wraps the host context in a component context and injects the fragment once. getContext and the
 * layout inflater then hand out that wrapped context, and the default ViewModel factory is routed
 * through Hilt's. The FragmentComponentManager is created lazily under a lock and backs
 * generatedComponent. inject casts that component to FaqFragment_GeneratedInjector, so the
 * concrete instance must be a FaqFragment.
 */
package jp.co.zenvazo.android.pappli.ui.faq;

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

public abstract class Hilt_FaqFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused on later ones, because initializeComponentContext only
   * fills it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment componentContext is created. When true,
   * getContext keeps returning the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked read in fragmentComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures fields are injected on the first attach only, not on every attach.
   */
  private boolean injected = false;

  public Hilt_FaqFragment() {
    super();
  }

  public Hilt_FaqFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A repeated attach must reach the same activity as the stored wrapper. Otherwise checkState
    // throws with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    if (this.componentContext == null) {
      // The wrapper is built from the raw host context that super.getContext() returns.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. With the flag false this returns null; with it true,
    // the old wrapper is returned instead.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a wrapper tied to this fragment, so views inflated through it see that
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is placed in front of the default one, which is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  // Double-checked locking so the manager is created only once.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an attach during injection does not inject again.
      injected = true;
      ((FaqFragment_GeneratedInjector) this.generatedComponent()).injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Calling fragmentComponentManager here creates the manager on first use.
    return this.fragmentComponentManager().generatedComponent();
  }
}
