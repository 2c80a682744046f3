package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import android.view.View;

// Dispatches clicks to one of two handlers of the fragment, chosen by the action index.
public final class PayslipDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PayslipDetailFragment fragment;

    /**
     * Action 0 selects onNavigationClick. Any other value, including negatives, goes to
     * onToWebClick.
     */
    public PayslipDetailClickListener(PayslipDetailFragment payslipDetailFragment, int action) {
        this.action = action;
        this.fragment = payslipDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PayslipDetailFragment.onNavigationClick(this.fragment, view);
                return;
            default:
                PayslipDetailFragment.onToWebClick(this.fragment, view);
                return;
        }
    }
}
