/*
 * Sends view clicks on the bonus detail screen to one of two static handlers on
 * BonusDetailFragment, chosen by the type fixed at construction.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import android.view.View;

public final class BonusDetailClickListener implements View.OnClickListener {

    public final int clickType;

    public final BonusDetailFragment fragment;

    public BonusDetailClickListener(BonusDetailFragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 goes to onBackClick, and every other value, negatives included, goes to
        // onWebClick.
        switch (clickType) {
            case 0: BonusDetailFragment.onBackClick(fragment, v); break;
            default: BonusDetailFragment.onWebClick(fragment, v); break;
        }
    }
}
