/*
 * Lists the navigation actions leaving the home screen. There are four actions without arguments,
 * to the payslip list, notification list, bonus and my-menu screens. One action opens an
 * information dialog carrying a message. Three shared actions are delegated to
 * NavigationMainDirections. The dialog action stores its argument in a map, copies it into a
 * Bundle for navigation, and defines equality over the message and the action id.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  /**
   * A null message makes the constructor throw IllegalArgumentException.
   */
  public static ActionHomeFragmentToInformationDialogFragment actionHomeFragmentToInformationDialogFragment(
      String message) {
    return new ActionHomeFragmentToInformationDialogFragment(message);
  }

  public static NavDirections actionHomeFragmentToPayslipListFragment() {
    // Actions without arguments each return an ActionOnlyNavDirections built from just the action id.
    return new ActionOnlyNavDirections(R.id.action_HomeFragment_to_PayslipListFragment);
  }

  public static NavDirections actionHomeFragmentToNotificationListFragment() {
    return new ActionOnlyNavDirections(R.id.action_HomeFragment_to_notificationListFragment);
  }

  public static NavDirections actionHomeFragmentToBonusFragment() {
    return new ActionOnlyNavDirections(R.id.action_HomeFragment_to_BonusFragment);
  }

  public static NavDirections actionHomeFragmentToMyMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_HomeFragment_to_MyMenuFragment);
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static class ActionHomeFragmentToInformationDialogFragment implements NavDirections {
    /**
     * Holds arguments keyed by name. Both the constructor and setMessage store "message", so every
     * instance has that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToInformationDialogFragment(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    /**
     * Replaces the message and returns this for chaining. Null is rejected here just as in the
     * constructor.
     */
    public ActionHomeFragmentToInformationDialogFragment setMessage(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the message only when the key is present. Because the constructor sets it, the
      // Bundle carries a "message" string in practice.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_HomeFragment_to_informationDialogFragment;
    }

    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToInformationDialogFragment that = (ActionHomeFragmentToInformationDialogFragment) object;
      // Compares key presence first, then the message by equals with nulls handled, then the
      // action id.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
      // Matches equals by mixing the message and action id with multiplier 31. Example: for a
      // message hash h and id i, result = 31 * (31 + h) + i.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionHomeFragmentToInformationDialogFragment(actionId=<id>){message=Hi}.
      return "ActionHomeFragmentToInformationDialogFragment(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
