/*
 * Declares the call that injects dependencies into a PinCodeFragment.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

public interface PinCodeFragment_GeneratedInjector {
  void injectPinCodeFragment(PinCodeFragment pinCodeFragment);
}
