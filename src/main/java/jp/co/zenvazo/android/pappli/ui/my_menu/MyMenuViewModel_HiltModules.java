/*
 * Groups two Hilt module shapes for MyMenuViewModel: one binds it as a ViewModel, the other
 * supplies its fully qualified class name as the string key.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

import androidx.lifecycle.ViewModel;

public final class MyMenuViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyMenuViewModel myMenuViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuViewModel";
        }
    }

    private MyMenuViewModel_HiltModules() {
    }
}
