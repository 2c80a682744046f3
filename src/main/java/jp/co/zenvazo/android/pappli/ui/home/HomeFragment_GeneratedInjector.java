/*
 * Declares the single call that injects dependencies into a HomeFragment.
 */
package jp.co.zenvazo.android.pappli.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
