/*
 * Declares the single call that injects dependencies into a FaqFragment.
 */
package jp.co.zenvazo.android.pappli.ui.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment fragment);
}
