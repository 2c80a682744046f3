package jp.co.zenvazo.android.pappli.ui.login;

/**
 * Implemented by the fragment's component. Hilt_LoginFragment.inject() casts
 * generatedComponent() to this type.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
