/*
 * Routes clicks from six login-screen actions to static LoginFragment handlers, with the handler
 * picked by the caseIndex given at construction, so one class serves all of them.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Never changes after construction, so a given listener always calls the same handler.
     */
    public final int caseIndex;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 4 map one to one; 5 and any other value, negatives included, go to the
        // service-status handler.
        switch (this.caseIndex) {
            case 0:
                LoginFragment.handleNavigationClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.handleNextClick(this.fragment, view);
                return;
            case 2:
                LoginFragment.handlePasswordLockClick(this.fragment, view);
                return;
            case 3:
                LoginFragment.handlePasswordChangeClick(this.fragment, view);
                return;
            case 4:
                LoginFragment.handleHelpClick(this.fragment, view);
                return;
            default:
                LoginFragment.handleServiceStatusClick(this.fragment, view);
                return;
        }
    }
}
