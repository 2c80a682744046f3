package jp.co.zenvazo.android.pappli.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type.
     */
    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal LoginViewModel's fully qualified name. Update it if the class is renamed
     * or moved.
     */
    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.login.LoginViewModel";
    }
  }
}
