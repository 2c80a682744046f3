/*
 * Supplies PayslipResponseMapper objects, which need no dependencies. One shared factory answers
 * every create() call, while get() builds a new mapper each time.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class PayslipResponseMapper_Factory implements Factory<PayslipResponseMapper> {
  @Override
  public PayslipResponseMapper get() {
    return newInstance();
  }

  public static PayslipResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayslipResponseMapper newInstance() {
    return new PayslipResponseMapper();
  }

  /**
   * Initialised on the first create() call, so the single factory instance is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    private static final PayslipResponseMapper_Factory INSTANCE = new PayslipResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
