/*
 * Injection entry point that the fragment's component implements for BonusListFragment members.
 */
package jp.co.zenvazo.android.pappli.ui.bonus;

public interface BonusListFragment_GeneratedInjector {
  void injectBonusListFragment(BonusListFragment bonusListFragment);
}
