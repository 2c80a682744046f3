/*
 * Binds the twelve required children of the fragment_payslip_detail layout to typed public fields.
 * Three figures (net pay, total allowance, total deduction) each get the same set: a
 * MaterialCardView container, a MaterialTextView title and a CurrencyTextView value. There is also
 * an app bar, a toolbar and the toWeb button. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up every child in field order and throws on the first one missing.
 * This layout has no loading child, so no nested binding is built.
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

public final class FragmentPayslipDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout, so any other
     * root type fails there.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Value view for net pay, held separately from its card (netPayLayout) and label
     * (netPayTitle), so each can be changed on its own.
     */
    public final CurrencyTextView netPay;

    public final MaterialCardView netPayLayout;

    public final MaterialTextView netPayTitle;

    /**
     * The only button in this binding; it is a required child like the others, so bind fails if
     * the layout lacks to_web.
     */
    public final MaterialButton toWeb;

    public final MaterialToolbar toolbar;

    /**
     * Value view for the allowance total, paired with totalAllowanceLayout and totalAllowanceTitle
     * in the same way as the net-pay set.
     */
    public final CurrencyTextView totalAllowance;

    public final MaterialCardView totalAllowanceLayout;

    public final MaterialTextView totalAllowanceTitle;

    /**
     * Value view for the deduction total, paired with totalDeductionLayout and
     * totalDeductionTitle.
     */
    public final CurrencyTextView totalDeduction;

    public final MaterialCardView totalDeductionLayout;

    public final MaterialTextView totalDeductionTitle;

    private FragmentPayslipDetailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            CurrencyTextView netPay, MaterialCardView netPayLayout, MaterialTextView netPayTitle,
            MaterialButton toWeb, MaterialToolbar toolbar, CurrencyTextView totalAllowance,
            MaterialCardView totalAllowanceLayout, MaterialTextView totalAllowanceTitle,
            CurrencyTextView totalDeduction, MaterialCardView totalDeductionLayout,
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

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params by one.
     */
    public static FragmentPayslipDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayslipDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent lets
        // the inflater derive layout params, and the add below happens only when asked. A null
        // parent with attachToParent true makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payslip_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayslipDetailBinding bind(View rootView) {
        int id;
        // Each null check breaks out of this block with id set to the id just tried, skipping the
        // return. The twelve lookups run in field order, so when several views are missing only
        // the earliest is named.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Each figure is looked up value first, then card, then title. If net_pay_layout is
            // missing after net_pay was found, the error names net_pay_layout.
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
            // Same lookup as the others, only wrapped across two lines; the id is set just above,
            // so a failure here reports total_allowance_layout.
            MaterialCardView totalAllowanceLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (totalAllowanceLayout == null) {
                break missingId;
            }

            id = R.id.total_allowance_title;
            MaterialTextView totalAllowanceTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (totalAllowanceTitle == null) {
                break missingId;
            }

            id = R.id.total_deduction;
            CurrencyTextView totalDeduction = ViewBindings.findChildViewById(rootView, id);
            if (totalDeduction == null) {
                break missingId;
            }

            id = R.id.total_deduction_layout;
            MaterialCardView totalDeductionLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (totalDeductionLayout == null) {
                break missingId;
            }

            id = R.id.total_deduction_title;
            MaterialTextView totalDeductionTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (totalDeductionTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so every public field of the
            // new instance is set.
            return new FragmentPayslipDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    netPay, netPayLayout, netPayTitle, toWeb, toolbar, totalAllowance,
                    totalAllowanceLayout, totalAllowanceTitle, totalDeduction, totalDeductionLayout,
                    totalDeductionTitle);
        }
        // Runs only after a break. For example, if toolbar is the first id not found, id is
        // R.id.toolbar and getResourceName supplies its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
