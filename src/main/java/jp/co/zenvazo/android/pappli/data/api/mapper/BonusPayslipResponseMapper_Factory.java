/*
 * Supplies BonusPayslipResponseMapper objects. Since the mapper needs nothing injected, one shared
 * factory serves every create() call, while get() builds a new mapper each time.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class BonusPayslipResponseMapper_Factory implements Factory<BonusPayslipResponseMapper> {
  @Override
  public BonusPayslipResponseMapper get() {
    return newInstance();
  }

  public static BonusPayslipResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusPayslipResponseMapper newInstance() {
    return new BonusPayslipResponseMapper();
  }

  /**
   * This class is initialised on first access from create(), so the shared factory exists only
   * once it is needed.
   */
  public static final class InstanceHolder {
    private static final BonusPayslipResponseMapper_Factory INSTANCE = new BonusPayslipResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
