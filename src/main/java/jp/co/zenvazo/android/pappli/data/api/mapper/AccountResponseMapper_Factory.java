/*
 * Supplies new AccountResponseMapper objects. Because the mapper has no dependencies, create()
 * hands out one shared factory, while get() still builds a fresh mapper on each call.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class AccountResponseMapper_Factory implements Factory<AccountResponseMapper> {
  @Override
  public AccountResponseMapper get() {
    return newInstance();
  }

  public static AccountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountResponseMapper newInstance() {
    return new AccountResponseMapper();
  }

  /**
   * This class is initialised the first time create() reads INSTANCE, so the shared factory is
   * built lazily without explicit locking.
   */
  public static final class InstanceHolder {
    private static final AccountResponseMapper_Factory INSTANCE = new AccountResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
