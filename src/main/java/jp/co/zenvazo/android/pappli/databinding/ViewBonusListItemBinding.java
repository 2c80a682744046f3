/*
 * Binds the bonus-list item layout, exposing its name text view and a netPay view of the app's
 * CurrencyTextView type as final fields. Inflation through either overload funnels into bind. bind
 * looks up name, then net_pay, below the root and builds the instance only when both exist.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.CurrencyTextView;

public final class ViewBonusListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final CurrencyTextView netPay;

  private ViewBonusListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull CurrencyTextView netPay) {
    this.rootView = rootView;
    this.name = name;
    this.netPay = netPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bonus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      // Lookups run in a fixed order, so if both name and net_pay are absent the exception reports
      // name.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_pay;
      // The generic lookup result is cast to CurrencyTextView on assignment, so a view of another
      // type under net_pay throws ClassCastException rather than reaching the missing-view error.
      CurrencyTextView netPay = ViewBindings.findChildViewById(rootView, id);
      if (netPay == null) {
        break missingId;
      }

      return new ViewBonusListItemBinding((ConstraintLayout) rootView, name, netPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
