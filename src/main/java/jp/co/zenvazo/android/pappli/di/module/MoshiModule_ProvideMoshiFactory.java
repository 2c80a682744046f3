/*
 * Supplies Moshi from MoshiModule's static INSTANCE, with no dependencies and a null check on the
 * result. create always returns one shared factory held in a nested class.
 */
package jp.co.zenvazo.android.pappli.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoshiModule_ProvideMoshiFactory implements Provider<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
      Moshi moshi = MoshiModule.INSTANCE.provideMoshi();
      Preconditions.checkNotNullFromProvides(moshi);
      return moshi;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization creates this instance once, on the first create call, and the JVM runs
     * that initialization only once.
     */
    private static final MoshiModule_ProvideMoshiFactory INSTANCE = new MoshiModule_ProvideMoshiFactory();

    private InstanceHolder() {}
  }
}
