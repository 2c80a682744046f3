/*
 * Binds the fragment_bonus_detail layout to typed fields: an app bar with a toolbar, a
 * MaterialButton, and three groups (net pay, total allowance and total deduction). Each group is
 * made of a MaterialCardView, a MaterialTextView and a CurrencyTextView. inflate builds the tree,
 * optionally adds it to a parent and calls bind. bind checks twelve IDs in alphabetical order and
 * stops at the first absent one, throwing a NullPointerException with its resource name. Only if
 * all twelve exist does it build the binding. No included layouts are used, so every field is a
 * plain view.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.CurrencyTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBonusDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * The three CurrencyTextView fields, netPay, totalAllowance and totalDeduction, each have a
   * matching card layout field and title field.
   */
  public final CurrencyTextView netPay;

  public final MaterialCardView netPayLayout;

  public final MaterialTextView netPayTitle;

  public final MaterialButton toWeb;

  public final MaterialToolbar toolbar;

  public final CurrencyTextView totalAllowance;

  public final MaterialCardView totalAllowanceLayout;

  public final MaterialTextView totalAllowanceTitle;

  public final CurrencyTextView totalDeduction;

  public final MaterialCardView totalDeductionLayout;

  public final MaterialTextView totalDeductionTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes no null view.
   */
  private FragmentBonusDetailBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, CurrencyTextView netPay,
      MaterialCardView netPayLayout, MaterialTextView netPayTitle,
      MaterialButton toWeb, MaterialToolbar toolbar,
      CurrencyTextView totalAllowance, MaterialCardView totalAllowanceLayout,
      MaterialTextView totalAllowanceTitle, CurrencyTextView totalDeduction,
      MaterialCardView totalDeductionLayout,
      MaterialTextView totalDeductionTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.netPay = netPay;
    this.netPayLayout = netPayLayout;
    this.netPayTitle = netPayTitle;
    this.toWeb = toWeb;
    this.toolbar = toolbar;
    this.totalAllowance = totalAllowance;
    this.totalAllowanceLayout = totalAllowanceLayout;
    this.totalAllowanceTitle = totalAllowanceTitle;
    this.totalDeduction = totalDeduction;
    this.totalDeductionLayout = totalDeductionLayout;
    this.totalDeductionTitle = totalDeductionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBonusDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBonusDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when a parent is
    // supplied; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBonusDetailBinding bind(View rootView) {
    int id;
    // Lookups run app_bar_layout, net_pay, net_pay_layout, net_pay_title, to_web and toolbar, then
    // the allowance and deduction IDs, so the error names the alphabetically first missing ID.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.net_pay;
      CurrencyTextView netPay = ViewBindings.findChildViewById(rootView, id);
      if (netPay == null) {
        break missingId;
      }

      id = R.id.net_pay_layout;
      MaterialCardView netPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (netPayLayout == null) {
        break missingId;
      }

      id = R.id.net_pay_title;
      MaterialTextView netPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (netPayTitle == null) {
        break missingId;
      }

      id = R.id.to_web;
      MaterialButton toWeb = ViewBindings.findChildViewById(rootView, id);
      if (toWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_allowance;
      CurrencyTextView totalAllowance = ViewBindings.findChildViewById(rootView, id);
      if (totalAllowance == null) {
        break missingId;
      }

      id = R.id.total_allowance_layout;
      MaterialCardView totalAllowanceLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (totalAllowanceLayout == null) {
        break missingId;
      }

      id = R.id.total_allowance_title;
      MaterialTextView totalAllowanceTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (totalAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.total_deduction;
      CurrencyTextView totalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (totalDeduction == null) {
        break missingId;
      }

      id = R.id.total_deduction_layout;
      MaterialCardView totalDeductionLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (totalDeductionLayout == null) {
        break missingId;
      }

      id = R.id.total_deduction_title;
      MaterialTextView totalDeductionTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (totalDeductionTitle == null) {
        break missingId;
      }

      // The twelve views are passed along with the root cast to ConstraintLayout; a root of any
      // other type fails here with a ClassCastException.
      return new FragmentBonusDetailBinding((ConstraintLayout) rootView, appBarLayout, netPay,
          netPayLayout, netPayTitle, toWeb, toolbar, totalAllowance, totalAllowanceLayout,
          totalAllowanceTitle, totalDeduction, totalDeductionLayout, totalDeductionTitle);
    }
    // Example: if total_allowance_title and net_pay are both missing, the net_pay lookup fails
    // first, so id is R.id.net_pay and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
