package jp.co.zenvazo.android.pappli.ui.login;

import android.view.View;

/**
 * One listener type serves four views, chosen by caseIndex fixed at construction: 0 next, 1 help,
 * 2 send, and any other value falls to retry.
 */
public final class CompanyCodeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final InputCompanyCodeFragment fragment;

    public CompanyCodeClickListener(InputCompanyCodeFragment inputCompanyCodeFragment, int i) {
        this.caseIndex = i;
        this.fragment = inputCompanyCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                InputCompanyCodeFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                InputCompanyCodeFragment.onCompanyHelpClick(this.fragment, view);
                return;
            case 2:
                InputCompanyCodeFragment.onSendClick(this.fragment, view);
                return;
            default:
                InputCompanyCodeFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}
