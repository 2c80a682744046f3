/*
 * Hilt_AcceptTermsFragment casts its component to this interface to fill the fragment's fields.
 */
package jp.co.zenvazo.android.pappli.ui.login;

public interface AcceptTermsFragment_GeneratedInjector {
  void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment);
}
