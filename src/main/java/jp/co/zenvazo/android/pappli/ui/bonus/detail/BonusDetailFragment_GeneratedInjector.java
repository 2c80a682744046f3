/*
 * Injection entry point that the fragment's component implements for BonusDetailFragment members.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

public interface BonusDetailFragment_GeneratedInjector {
  void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment);
}
