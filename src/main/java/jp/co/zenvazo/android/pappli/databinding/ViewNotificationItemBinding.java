/*
 * Gives typed access to a notification row's views: a new-marker image, a date text and a title
 * text. Either inflate overload inflates the layout and passes its root to bind, which can also be
 * called on a view inflated elsewhere. bind looks up the three children by id in a fixed order.
 * The first lookup that fails stops the search and is the only id named in the exception, so a
 * returned binding always holds all four views.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import jp.co.zenvazo.android.pappli.R;

public final class ViewNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isNewNotification;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTitle;

  private ViewNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isNewNotification, @NonNull TextView notificationDate,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.isNewNotification = isNewNotification;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // happens afterwards through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.is_new_notification;
      ImageView isNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (isNewNotification == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the view that failed. For
      // example, if both the date and the title are missing, the break at this check leaves id at
      // notification_date, and the title is never looked up.
      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewNotificationItemBinding((ConstraintLayout) rootView, isNewNotification,
          notificationDate, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
