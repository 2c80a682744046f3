/*
 * Hilt_InputAuthCodeFragment casts its component to this interface to fill the fragment's fields.
 */
package jp.co.zenvazo.android.pappli.ui.login;

public interface InputAuthCodeFragment_GeneratedInjector {
  void injectInputAuthCodeFragment(InputAuthCodeFragment inputAuthCodeFragment);
}
