/*
 * Routes a click inside the PIN code input view to one of two static handlers on PinCodeInputView,
 * chosen by the kind set at construction.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import android.view.View;

// Forwards the click to the view handler selected by kind.
public final class PinCodeClickListener implements View.OnClickListener {
  public final int kind;

  public final PinCodeInputView view;

  public PinCodeClickListener(PinCodeInputView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onClick(View clicked) {
    // Kind 0 calls onDeleteClick. Any other value calls onForgetLinkClick. Both get the owning
    // view and the view that was clicked.
    switch (this.kind){
      case 0:
      PinCodeInputView.onDeleteClick(this.view, clicked);
      break;
      default:
      PinCodeInputView.onForgetLinkClick(this.view, clicked);
      break;
    }
  }
}
