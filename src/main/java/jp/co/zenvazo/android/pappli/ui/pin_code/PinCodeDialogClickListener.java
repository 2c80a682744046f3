package jp.co.zenvazo.android.pappli.ui.pin_code;

import android.content.DialogInterface;

/**
 * Holds the fragment and a kind code that picks which handler gets the click.
 */
public final class PinCodeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PinCodeFragment fragment;

    public PinCodeDialogClickListener(PinCodeFragment pinCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = pinCodeFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // One listener class serves two dialog actions, chosen by kind.
        switch (this.kind) {
            // Kind 0 goes to the use-biometrics handler. Every other value goes to the
            // no-use handler, not only 1.
            case 0:
                PinCodeFragment.onUseBiometricsClick(this.fragment, dialogInterface, which);
                return;
            default:
                PinCodeFragment.onNoUseBiometricsClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
