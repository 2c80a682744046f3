package jp.co.zenvazo.android.pappli.ui.home;

import android.view.View;

// Forwards the click to the fragment handler selected by kind.
public final class HomeClickListener implements View.OnClickListener {
  public final int kind;

  public final HomeFragment fragment;

  public HomeClickListener(HomeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 goes to onNotificationIconClick. Any other value, not only 1, goes to
    // onInformationCardClick.
    switch (this.kind){
      case 0:
      this.fragment.onNotificationIconClick(view);
      break;
      default:
      this.fragment.onInformationCardClick(view);
      break;
    }
  }
}
