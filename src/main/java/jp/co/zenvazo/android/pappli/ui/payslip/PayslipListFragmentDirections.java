/*
 * Static builders for the navigation actions reachable from the payslip list. Global actions go
 * straight to NavigationMainDirections. The one local action, to the detail screen, is a
 * NavDirections object that carries the chosen Payslip under the key "slip". It writes that
 * Payslip into a Bundle when navigation asks for arguments.
 */
package jp.co.zenvazo.android.pappli.ui.payslip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.domain.model.Payslip;

public class PayslipListFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private PayslipListFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static ActionPayslipFragmentToPayslipDetailFragment actionPayslipFragmentToPayslipDetailFragment(
      Payslip slip) {
    // Delegates to the public constructor, which rejects a null slip with
    // IllegalArgumentException.
    return new ActionPayslipFragmentToPayslipDetailFragment(slip, 0);
  }

  public static class ActionPayslipFragmentToPayslipDetailFragment implements NavDirections {
    /**
     * Holds only the "slip" entry. Every constructor path and setSlip store it, so it is present
     * and non-null on any instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionPayslipFragmentToPayslipDetailFragment(Payslip slip) {
      if (slip == null) {
        throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slip", slip);
    }

    /**
     * The int argument is ignored. It only gives this public constructor a signature distinct from
     * the private one that does the null check.
     */
    public ActionPayslipFragmentToPayslipDetailFragment(Payslip slip, int unused) {
      this(slip);
    }

    /**
     * Returns this so calls can be chained. A null slip throws and leaves the stored value
     * unchanged.
     */
    public ActionPayslipFragmentToPayslipDetailFragment setSlip(Payslip slip) {
      if (slip == null) {
        throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slip", slip);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("slip")) {
        Payslip slip = (Payslip) arguments.get("slip");
        // The check is on the Payslip class, not the instance, so the same branch is taken on
        // every call. A null slip would also take the Parcelable branch, where the cast passes
        // null through.
        if (Parcelable.class.isAssignableFrom(Payslip.class) || slip == null) {
          __result.putParcelable("slip", Parcelable.class.cast(slip));
        } else if (Serializable.class.isAssignableFrom(Payslip.class)) {
          __result.putSerializable("slip", Serializable.class.cast(slip));
        } else {
          // Reached only if Payslip is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Payslip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the list-to-detail action; it is the same for every instance.
      return R.id.action_PayslipFragment_to_PayslipDetailFragment;
    }

    public Payslip getSlip() {
      return (Payslip) arguments.get("slip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPayslipFragmentToPayslipDetailFragment that = (ActionPayslipFragmentToPayslipDetailFragment) object;
      if (arguments.containsKey("slip") != that.arguments.containsKey("slip")) {
        return false;
      }
      // Compares slips with Payslip.equals; two null slips count as equal.
      if (getSlip() != null ? !getSlip().equals(that.getSlip()) : that.getSlip() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the slip hash and the action id with multiplier 31. For a slip hash of 5 and an
      // action id of 7, the result is 31 * (31 + 5) + 7 = 1123.
      result = 31 * result + (getSlip() != null ? getSlip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPayslipFragmentToPayslipDetailFragment(actionId=" + getActionId() + "){"
          + "slip=" + getSlip()
          + "}";
    }
  }
}
