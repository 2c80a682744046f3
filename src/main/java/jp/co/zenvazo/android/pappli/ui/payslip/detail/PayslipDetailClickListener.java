package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import android.view.View;

// Dispatches clicks to one of two handlers of the fragment, chosen by the action index.
public final class PayslipDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PayslipDetailFragment fragment;

    /**
     * Action 0 selects onFirstViewClick. Any other value, including negatives, goes to
     * onOtherViewClick.
     */
    public PayslipDetailClickListener(PayslipDetailFragment payslipDetailFragment, int i) {
        this.action = i;
        this.fragment = payslipDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PayslipDetailFragment payslipDetailFragment = this.fragment;
        switch (i) {
            case 0:
                PayslipDetailFragment.onFirstViewClick(payslipDetailFragment, view);
                return;
            default:
                PayslipDetailFragment.onOtherViewClick(payslipDetailFragment, view);
                return;
        }
    }
}
