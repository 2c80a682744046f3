/*
 * Serves as one click handler for several list and keypad views. kind selects the type that target
 * and item are cast to and which handler method is called, with item identifying the clicked
 * entry.
 */
package jp.co.zenvazo.android.pappli.ui.account;

import android.view.View;

import java.util.Map;

import jp.co.zenvazo.android.pappli.ui.bonus.BonusListAdapter;
import jp.co.zenvazo.android.pappli.ui.common.PinCodeInputView;
import jp.co.zenvazo.android.pappli.ui.home.HomeAdapter;
import jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuAdapter;
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListAdapter;
import jp.co.zenvazo.android.pappli.ui.security.SecurityAdapter;

public final class AdapterClickListener implements View.OnClickListener {
  /**
   * Values 0 to 5 each select a branch. Any other value falls to the SecurityAdapter branch, so
   * target and item must match the cast types of the chosen branch, or onClick throws
   * ClassCastException.
   */
  public final int kind;
  public final Object item;
  public final Object target;

  public AdapterClickListener(int kind, Object target, Object item) {
    // Note the parameter order is target and then item.
    this.kind = kind;this.target = target;this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      // Cases 0 and 3 pass the view's Context; cases 1, 2 and 5 pass the clicked View; case 4 and
      // the default pass only the menu.
      case 0: {
        ((AccountAdapter) target).onClickItem(view.getContext(), ((AccountAdapter.ViewItem.ItemView) item).getMenu());
        break;
      }

      case 1: {
        BonusListAdapter.handleClick((BonusListAdapter) target, (BonusListAdapter.ViewItem.ItemView) item, view);
        break;
      }

      case 2: {
        PinCodeInputView.onNumberKeyClick((PinCodeInputView) target, (Map.Entry) item, view);
        break;
      }

      case 3: {
        ((HomeAdapter) target).onClickMenu(view.getContext(), (HomeAdapter.Menu) item);
        break;
      }

      case 4: {
        ((MyMenuAdapter) target).onClickItem(((MyMenuAdapter.ViewItem.ItemView) item).getMenu());
        break;
      }

      case 5: {
        PayslipListAdapter.onItemClick((PayslipListAdapter) target, (PayslipListAdapter.ViewItem.ItemView) item, view);
        break;
      }

      default: {
        ((SecurityAdapter) target).onClickItem(((SecurityAdapter.ViewItem.ItemView) item).getMenu());
        break;
      }
    }
  }
}
