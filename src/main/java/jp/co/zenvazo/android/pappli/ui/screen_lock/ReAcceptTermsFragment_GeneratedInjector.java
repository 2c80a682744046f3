/*
 * Declares the call that injects dependencies into a ReAcceptTermsFragment.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

public interface ReAcceptTermsFragment_GeneratedInjector {
  void injectReAcceptTermsFragment(ReAcceptTermsFragment reAcceptTermsFragment);
}
