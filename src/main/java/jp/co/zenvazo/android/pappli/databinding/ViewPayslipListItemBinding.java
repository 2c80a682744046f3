/*
 * Gives typed access to a payslip list row's name text and its net-pay CurrencyTextView. inflate
 * builds the row from its layout and hands the root to bind; bind can also wrap an existing view.
 * bind checks name and then net_pay, and it throws naming the first id it cannot find. As a
 * result, a binding exists only when both children and a ConstraintLayout root are present.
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

public final class ViewPayslipListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final CurrencyTextView netPay;

  private ViewPayslipListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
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
  public static ViewPayslipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayslipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only provides layout params. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payslip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayslipListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_pay;
      // The generic lookup returns whatever view carries net_pay, and the assignment casts it. A
      // view of another class with this id throws ClassCastException, not the missing-view
      // NullPointerException.
      CurrencyTextView netPay = ViewBindings.findChildViewById(rootView, id);
      if (netPay == null) {
        break missingId;
      }

      // The root view is cast without a check, so the layout's top element must be a
      // ConstraintLayout.
      return new ViewPayslipListItemBinding((ConstraintLayout) rootView, name, netPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
