/*
 * Routes a click on an error dialog button to one of two static handlers on ErrorDialogFragment,
 * chosen by the kind set at construction.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import android.content.DialogInterface;

// Forwards the dialog click to the fragment handler selected by kind.
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;

  public final ErrorDialogFragment fragment;

  public ErrorDialogClickListener(ErrorDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Kind 0 calls onPositiveClick. Every other value, negative ones included, calls
    // onNegativeClick. Each handler gets the fragment, the dialog and the button index.
    switch (this.kind){
      case 0:
      ErrorDialogFragment.onPositiveClick(this.fragment, dialog, which);
      break;
      default:
      ErrorDialogFragment.onNegativeClick(this.fragment, dialog, which);
      break;
    }
  }
}
