/*
 * Routes clicks from MyMenuAdapter item views to one of two static adapter handlers, selected by
 * the caseIndex fixed at construction.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

import android.view.View;

public final class MyMenuClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MyMenuAdapter adapter;

    public MyMenuClickListener(MyMenuAdapter myMenuAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = myMenuAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 retries; any other value, not only 1, goes to the account handler.
        switch (this.caseIndex) {
            case 0:
                MyMenuAdapter.onRetryClick(this.adapter, view);
                return;
            default:
                MyMenuAdapter.onAccountClick(this.adapter, view);
                return;
        }
    }
}
