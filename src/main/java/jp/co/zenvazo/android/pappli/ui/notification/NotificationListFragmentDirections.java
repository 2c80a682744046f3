/*
 * Static factories for the navigation actions leaving the notification list screen; each returns a
 * NavDirections pairing an action id with an argument Bundle. The detail action carries a required
 * Notification.Id, which it keeps in a map and writes under "notification_id" only when
 * getArguments is called. The home action carries no arguments. The remaining app-wide actions
 * delegate to NavigationMainDirections.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification;

public class NotificationListFragmentDirections {
  private NotificationListFragmentDirections() {
  }

  /**
   * The returned object can still be changed with setNotificationId before it is handed to
   * navigation.
   */
  public static ActionNotificationListFragmentToNotificationDetailFragment actionNotificationListFragmentToNotificationDetailFragment(
      Notification.Id notificationId) {
    return new ActionNotificationListFragmentToNotificationDetailFragment(notificationId);
  }

  /**
   * No arguments, so ActionOnlyNavDirections holding just the action id suffices.
   */
  public static NavDirections actionNotificationListFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationListFragment_to_HomeFragment);
  }

  /**
   * Delegates so the same action id is used here as from other screens.
   */
  public static NavDirections actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  /**
   * The three strings are passed through unchanged to the app-wide error dialog action.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static class ActionNotificationListFragmentToNotificationDetailFragment implements NavDirections {
    /**
     * Raw map keyed by the argument name "notification_id". getArguments, getNotificationId,
     * equals and hashCode all read it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationListFragmentToNotificationDetailFragment(
        Notification.Id notificationId) {
      // Null is rejected here and in setNotificationId, so the map never holds a null id.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification_id", notificationId);
    }

    @SuppressWarnings("unchecked")
    public ActionNotificationListFragmentToNotificationDetailFragment setNotificationId(
        Notification.Id notificationId) {
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification_id", notificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification_id")) {
        Notification.Id notificationId = (Notification.Id) arguments.get("notification_id");
        // The type checks decide how the id is stored: as Parcelable if Notification.Id implements
        // it, otherwise as Serializable, otherwise an exception.
        // NotificationDetailFragmentArgs.fromBundle reads it back with bundle.get, which accepts
        // either form.
        if (Parcelable.class.isAssignableFrom(Notification.Id.class) || notificationId == null) {
          __result.putParcelable("notification_id", Parcelable.class.cast(notificationId));
        } else if (Serializable.class.isAssignableFrom(Notification.Id.class)) {
          __result.putSerializable("notification_id", Serializable.class.cast(notificationId));
        } else {
          // Raised when navigation asks for the arguments, not when the action is built, because
          // the Bundle is only made here.
          throw new UnsupportedOperationException(Notification.Id.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationListFragment_to_notificationDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public Notification.Id getNotificationId() {
      return (Notification.Id) arguments.get("notification_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationListFragmentToNotificationDetailFragment that = (ActionNotificationListFragmentToNotificationDetailFragment) object;
      // Two actions differ if only one has the key. The private constructor always sets it, so in
      // practice the id comparison below decides.
      if (arguments.containsKey("notification_id") != that.arguments.containsKey("notification_id")) {
        return false;
      }
      // Null-aware comparison of the ids, then of the action ids, which for this class are the
      // same constant.
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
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
      // Starting from 1, the result after both steps is 31 * (31 + idHash) + actionId; a missing
      // id contributes 0.
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationListFragmentToNotificationDetailFragment(actionId=" + getActionId() + "){notificationId=" + getNotificationId() + "}";
    }
  }
}
