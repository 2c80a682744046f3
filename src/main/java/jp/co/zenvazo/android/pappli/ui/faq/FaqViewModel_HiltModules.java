/*
 * Pairs an abstract binding of FaqViewModel as a ViewModel with a key module that returns the view
 * model's fully qualified class name.
 */
package jp.co.zenvazo.android.pappli.ui.faq;

import androidx.lifecycle.ViewModel;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FaqViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.faq.FaqViewModel";
    }
  }
}
