/*
 * Supplies the MyMenuViewModel key string as a Dagger factory: one shared instance, built through
 * the holder class the first time create is called, returns KeyModule.provide after a null check.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

public final class MyMenuViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {

    public static final class InstanceHolder {
        private static final MyMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMenuViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MyMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = MyMenuViewModel_HiltModules.KeyModule.provide();
        // Fails fast with an exception if the provides method ever returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
