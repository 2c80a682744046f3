/*
 * Declares the call that injects dependencies into a ScreenLockFragment.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

public interface ScreenLockFragment_GeneratedInjector {
  void injectScreenLockFragment(ScreenLockFragment screenLockFragment);
}
