package jp.co.zenvazo.android.pappli.ui.login;

import android.view.View;

/**
 * caseIndex is fixed at construction and picks the handler: 0 is the login button, and any other
 * value the first-login button, which also opens the first-login page.
 */
public final class LoginSelectClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LoginSelectFragment fragment;

    public LoginSelectClickListener(LoginSelectFragment loginSelectFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = loginSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                LoginSelectFragment.onLoginClick(this.fragment, view);
                return;
            default:
                LoginSelectFragment.onFirstLoginClick(this.fragment, view);
                return;
        }
    }
}
