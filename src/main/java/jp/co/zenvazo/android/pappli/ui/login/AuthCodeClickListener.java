/*
 * Routes a click to one of two static InputAuthCodeFragment handlers, picked by the caseIndex
 * fixed at construction.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import android.view.View;

public final class AuthCodeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final InputAuthCodeFragment fragment;

    public AuthCodeClickListener(InputAuthCodeFragment inputAuthCodeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = inputAuthCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends the code; every other value, not just 1, falls through to the resend handler.
        switch (this.caseIndex) {
            case 0:
                InputAuthCodeFragment.onSendButtonClick(this.fragment, view);
                return;
            default:
                InputAuthCodeFragment.onResendClick(this.fragment, view);
                return;
        }
    }
}
