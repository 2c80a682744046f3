/*
 * Forwards a click to one of four handlers on the stored DebugSplashFragment, chosen by the
 * handlerId fixed at construction.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

import android.view.View;

public final class DebugSplashClickListener implements View.OnClickListener {
    public final int handlerId;
    public final DebugSplashFragment fragment;

    public DebugSplashClickListener(DebugSplashFragment debugSplashFragment, int handlerId) {
        this.handlerId = handlerId;
        this.fragment = debugSplashFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                this.fragment.onLoginClick(view);
                return;
            case 1:
                this.fragment.onHomeClick(view);
                return;
            case 2:
                this.fragment.onScreenLockClick(view);
                return;
            // Every id outside 0 to 2, for example 3 or -1, runs onSplashClick rather than doing
            // nothing.
            default:
                this.fragment.onSplashClick(view);
                return;
        }
    }
}
