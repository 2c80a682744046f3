/*
 * Builds UserMapper objects for Dagger from a supplier of ThreeTenProvider. Each get() asks that
 * Provider for a ThreeTenProvider, so whether mappers share one instance depends on the Provider's
 * scope.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<ThreeTenProvider> threeTenProvider;

  public UserMapper_Factory(Provider<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public UserMapper get() {
    return newInstance(threeTenProvider.get());
  }

  public static UserMapper_Factory create(Provider<ThreeTenProvider> threeTenProvider) {
    return new UserMapper_Factory(threeTenProvider);
  }

  /**
   * Lets callers build a mapper directly from an existing ThreeTenProvider, without going through
   * a Provider.
   */
  public static UserMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new UserMapper(threeTenProvider);
  }
}
