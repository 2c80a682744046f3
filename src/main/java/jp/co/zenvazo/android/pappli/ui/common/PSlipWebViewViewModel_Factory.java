/*
 * Creates PSlipWebViewViewModel instances for Dagger. The model takes no arguments, so one shared
 * factory instance serves every caller, and each get() builds a new model.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import dagger.internal.Factory;

public final class PSlipWebViewViewModel_Factory implements Factory<PSlipWebViewViewModel> {
  @Override
  public PSlipWebViewViewModel get() {
    return newInstance();
  }

  public static PSlipWebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PSlipWebViewViewModel newInstance() {
    return new PSlipWebViewViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final PSlipWebViewViewModel_Factory INSTANCE = new PSlipWebViewViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
