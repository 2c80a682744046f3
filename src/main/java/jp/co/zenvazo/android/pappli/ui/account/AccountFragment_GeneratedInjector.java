/*
 * Declares the method a Hilt component uses to inject AccountFragment's fields.
 */
package jp.co.zenvazo.android.pappli.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
