/*
 * Routes a click to one of two static handlers on ReAcceptTermsFragment, picked by the handlerId
 * fixed at construction, and passes each the stored fragment and the clicked view.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import android.view.View;

public final class ReAcceptTermsClickListener implements View.OnClickListener {
    public final int handlerId;
    public final ReAcceptTermsFragment fragment;

    public ReAcceptTermsClickListener(ReAcceptTermsFragment reAcceptTermsFragment, int handlerId) {
        this.handlerId = handlerId;
        this.fragment = reAcceptTermsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                ReAcceptTermsFragment.onAgreeButtonClick(this.fragment, view);
                return;
            // Any id other than 0, such as 1 or -3, falls through to the disagree handler.
            default:
                ReAcceptTermsFragment.onDisagreeButtonClick(this.fragment, view);
                return;
        }
    }
}
