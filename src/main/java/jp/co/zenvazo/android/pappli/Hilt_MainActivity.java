package jp.co.zenvazo.android.pappli;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d5.r_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

public abstract class Hilt_MainActivity extends AppCompatActivity implements b5.b_2 {
  /**
   * volatile is required for the double-checked locking in componentManager() to publish a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Subclasses may override this to supply a different manager. It is called at most once per
   * activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the activity component needs the
    // activity context. This callback runs during ComponentActivity.onCreate.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  /**
   * Guard against double injection if the callback fires more than once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed along with the keys and builder taken from the activity
    // component.
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    y4.a_2.c_2 hiltInternalFactoryFactory = ((y4.a_2.a_3) r_2.Y(y4.a_2.a_3.class, this))
        .getHiltInternalFactoryFactory();
    x4.f_2 viewModelComponentBuilder = hiltInternalFactoryFactory.b;
    Set<String> viewModelKeys = hiltInternalFactoryFactory.a;
    return new y4.c_2(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
  }
}
