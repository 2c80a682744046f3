/*
 * Binds an account layout that exposes employee id and name text views, plus an error area made of
 * errorView with a message and a retry text. bind resolves employee_id, error_view, message, name
 * and retry in that order. It builds the binding only when all five exist, so both the normal
 * views and the error views are always available together. Which part is visible at a time is
 * decided by callers, not here.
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

import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

public final class ViewMyMenuAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView employeeId;

  /**
   * This ConstraintLayout child is kept as its own field, separate from the root, so callers can
   * address the error area as one view.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final TextView name;

  /**
   * retry is a text view, not a button, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final MaterialTextView retry;

  private ViewMyMenuAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView employeeId, @NonNull ConstraintLayout errorView,
      @NonNull MaterialTextView message, @NonNull TextView name, @NonNull MaterialTextView retry) {
    this.rootView = rootView;
    this.employeeId = employeeId;
    this.errorView = errorView;
    this.message = message;
    this.name = name;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyMenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyMenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_menu_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyMenuAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.employee_id;
      TextView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Lookups search the whole subtree below the root, so message and retry are found whether or
      // not they sit inside error_view.
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new ViewMyMenuAccountBinding((ConstraintLayout) rootView, employeeId, errorView,
          message, name, retry);
    }
    // id holds whichever of the five lookups failed first, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
