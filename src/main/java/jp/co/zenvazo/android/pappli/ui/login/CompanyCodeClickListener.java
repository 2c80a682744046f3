package jp.co.zenvazo.android.pappli.ui.login;

import android.view.View;

/**
 * One listener type serves two views, chosen by caseIndex fixed at construction: 0 next, and any
 * other value falls to help.
 */
public final class CompanyCodeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final InputCompanyCodeFragment fragment;

    public CompanyCodeClickListener(InputCompanyCodeFragment inputCompanyCodeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = inputCompanyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.onNextClick(view);
                return;
            default:
                this.fragment.onHelpClick(view);
                return;
        }
    }
}
