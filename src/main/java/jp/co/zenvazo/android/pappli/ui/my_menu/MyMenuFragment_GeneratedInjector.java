/*
 * Declares the method that Hilt_MyMenuFragment.inject calls on its cast component.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

public interface MyMenuFragment_GeneratedInjector {
    void injectMyMenuFragment(MyMenuFragment myMenuFragment);
}
