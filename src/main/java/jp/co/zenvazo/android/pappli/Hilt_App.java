/*
 * Base Application that builds the singleton component on first request and injects App once. The
 * supplier builds DaggerApp_HiltComponents_SingletonC with this Application as its context.
 * onCreate injects before calling super.onCreate.
 */
package jp.co.zenvazo.android.pappli;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
      .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
      .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so the fields are written only once.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
