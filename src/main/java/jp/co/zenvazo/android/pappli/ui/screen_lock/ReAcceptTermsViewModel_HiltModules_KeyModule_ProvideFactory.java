/*
 * Supplies the ReAcceptTermsViewModel key string through Dagger's Factory interface. get forwards
 * to the static provide, which reads the key from KeyModule and checks it is not null. create
 * hands back a single shared instance kept in InstanceHolder, built when that nested class is
 * first initialized.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = ReAcceptTermsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
