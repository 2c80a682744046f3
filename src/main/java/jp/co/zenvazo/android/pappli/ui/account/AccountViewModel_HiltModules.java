/*
 * Declares AccountViewModel's Hilt bindings. BindsModule maps the concrete class to ViewModel, and
 * KeyModule returns the class's fully qualified name as its lookup key.
 */
package jp.co.zenvazo.android.pappli.ui.account;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.account.AccountViewModel";
    }
  }
}
