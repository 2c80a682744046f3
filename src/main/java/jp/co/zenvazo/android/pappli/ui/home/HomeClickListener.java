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
    // Kind 0 goes to onFirstViewClick. Any other value, not only 1, goes to onSecondViewClick.
    switch (this.kind){
      case 0:
      HomeFragment.onFirstViewClick(this.fragment, view);
      break;
      default:
      HomeFragment.onSecondViewClick(this.fragment, view);
      break;
    }
  }
}
