/*
 * Typed holder for the one required argument of the notification detail screen, a Notification.Id
 * kept under the key "notification_id". It can be read from a Bundle or a SavedStateHandle, and
 * both readers reject a missing key or a null value. It writes back to either one, preferring
 * Parcelable to Serializable. Builder starts from an existing instance or a fresh id. build copies
 * the Builder's map, so later Builder edits don't reach objects already built.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.domain.model.notification.Notification;

public class NotificationDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "notification_id"; every accessor, conversion and equality check reads it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill the map or throw, so returned instances
   * always hold an id.
   */
  private NotificationDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so the instance does not share the caller's map.
   */
  private NotificationDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NotificationDetailFragmentArgs fromBundle(Bundle bundle) {
    NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
    // Set before reading so that a Parcelable id in the Bundle is unmarshalled with this app's
    // class loader.
    bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notification_id")) {
      Notification.Id notificationId;
      // Accepts the value whether it was stored as Parcelable or Serializable, matching both ways
      // toBundle can write it.
      if (Parcelable.class.isAssignableFrom(Notification.Id.class) || Serializable.class.isAssignableFrom(Notification.Id.class)) {
        notificationId = (Notification.Id) bundle.get("notification_id");
      } else {
        throw new UnsupportedOperationException(Notification.Id.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification_id", notificationId);
    } else {
      // No default exists to fall back on, so the screen cannot be opened without an id.
      throw new IllegalArgumentException("Required argument \"notification_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NotificationDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
    if (savedStateHandle.contains("notification_id")) {
      Notification.Id notificationId;
      // Unlike fromBundle, no Parcelable/Serializable check is made. A stored value of another
      // type fails this cast with ClassCastException.
      notificationId = (Notification.Id) savedStateHandle.get("notification_id");
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification_id", notificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"notification_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Notification.Id getNotificationId() {
    return (Notification.Id) arguments.get("notification_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notification_id")) {
      Notification.Id notificationId = (Notification.Id) arguments.get("notification_id");
      // Same encoding rule as the list screen's directions, so a Bundle made here reads back
      // through fromBundle.
      if (Parcelable.class.isAssignableFrom(Notification.Id.class) || notificationId == null) {
        __result.putParcelable("notification_id", Parcelable.class.cast(notificationId));
      } else if (Serializable.class.isAssignableFrom(Notification.Id.class)) {
        __result.putSerializable("notification_id", Serializable.class.cast(notificationId));
      } else {
        throw new UnsupportedOperationException(Notification.Id.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notification_id")) {
      Notification.Id notificationId = (Notification.Id) arguments.get("notification_id");
      // Mirrors toBundle for SavedStateHandle, so fromSavedStateHandle can read the result back.
      if (Parcelable.class.isAssignableFrom(Notification.Id.class) || notificationId == null) {
        __result.set("notification_id", Parcelable.class.cast(notificationId));
      } else if (Serializable.class.isAssignableFrom(Notification.Id.class)) {
        __result.set("notification_id", Serializable.class.cast(notificationId));
      } else {
        throw new UnsupportedOperationException(Notification.Id.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotificationDetailFragmentArgs that = (NotificationDetailFragmentArgs) object;
    // Compares key presence first, then the ids with null-aware equals. Unlike the directions
    // class, there is no action id.
    if (arguments.containsKey("notification_id") != that.arguments.containsKey("notification_id")) {
      return false;
    }
    if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 plus the id's hash, or 31 when the id is absent.
    result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationDetailFragmentArgs{"
        + "notificationId=" + getNotificationId()
        + "}";
  }

  /**
   * Builder keeps its own map so that instances can be derived without changing existing ones.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NotificationDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Notification.Id notificationId) {
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification_id", notificationId);
    }

    public NotificationDetailFragmentArgs build() {
      // The constructor copies the map, so reusing this Builder after build doesn't alter returned
      // objects.
      NotificationDetailFragmentArgs result = new NotificationDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNotificationId(Notification.Id notificationId) {
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification_id", notificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Notification.Id getNotificationId() {
      return (Notification.Id) arguments.get("notification_id");
    }
  }
}
