/*
 * Hilt_SecurityFragment.inject() casts its generated component to this type to inject
 * SecurityFragment.
 */
package jp.co.zenvazo.android.pappli.ui.security;

public interface SecurityFragment_GeneratedInjector {
    void injectSecurityFragment(SecurityFragment securityFragment);
}
