/*
 * Declares the single call that injects dependencies into a PSlipWebViewFragment.
 */
package jp.co.zenvazo.android.pappli.ui.common;

public interface PSlipWebViewFragment_GeneratedInjector {
  void injectPSlipWebViewFragment(PSlipWebViewFragment fragment);
}
