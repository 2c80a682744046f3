/*
 * Wraps an inflated layout holding four Material check boxes, ten digit buttons number0 to
 * number9, the numberDel and numberSpaceLeft buttons, a labelForgetPassword text view and an
 * overlay view, all kept as final fields. Both inflate overloads hand the root to bind. bind
 * resolves the eighteen children one by one in a fixed order and builds the binding only after
 * every lookup succeeds. The first missing id aborts construction with a NullPointerException
 * carrying its resource name, so a partly bound instance never exists. Input handling, check-box
 * state and overlay visibility are left entirely to callers.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

public final class ViewInputCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four check boxes are bound from checker_1 to checker_4 and kept as separate fields, so
   * callers reach each one by name.
   */
  @NonNull
  public final MaterialCheckBox checker1;

  @NonNull
  public final MaterialCheckBox checker2;

  @NonNull
  public final MaterialCheckBox checker3;

  @NonNull
  public final MaterialCheckBox checker4;

  @NonNull
  public final MaterialTextView labelForgetPassword;

  /**
   * There is one field per digit, number0 through number9, each bound to the matching number_N id;
   * a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final MaterialButton number0;

  @NonNull
  public final MaterialButton number1;

  @NonNull
  public final MaterialButton number2;

  @NonNull
  public final MaterialButton number3;

  @NonNull
  public final MaterialButton number4;

  @NonNull
  public final MaterialButton number5;

  @NonNull
  public final MaterialButton number6;

  @NonNull
  public final MaterialButton number7;

  @NonNull
  public final MaterialButton number8;

  @NonNull
  public final MaterialButton number9;

  @NonNull
  public final MaterialButton numberDel;

  @NonNull
  public final MaterialButton numberSpaceLeft;

  /**
   * Typed as View, so any widget under the overlay id is accepted and its type can never cause a
   * ClassCastException.
   */
  @NonNull
  public final View overlay;

  /**
   * Private, so instances come only from bind, after every argument was checked to be non-null.
   */
  private ViewInputCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checker1, @NonNull MaterialCheckBox checker2,
      @NonNull MaterialCheckBox checker3, @NonNull MaterialCheckBox checker4,
      @NonNull MaterialTextView labelForgetPassword, @NonNull MaterialButton number0,
      @NonNull MaterialButton number1, @NonNull MaterialButton number2,
      @NonNull MaterialButton number3, @NonNull MaterialButton number4,
      @NonNull MaterialButton number5, @NonNull MaterialButton number6,
      @NonNull MaterialButton number7, @NonNull MaterialButton number8,
      @NonNull MaterialButton number9, @NonNull MaterialButton numberDel,
      @NonNull MaterialButton numberSpaceLeft, @NonNull View overlay) {
    this.rootView = rootView;
    this.checker1 = checker1;
    this.checker2 = checker2;
    this.checker3 = checker3;
    this.checker4 = checker4;
    this.labelForgetPassword = labelForgetPassword;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberDel = numberDel;
    this.numberSpaceLeft = numberSpaceLeft;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the root is inflated against parent for layout params and
    // attached by addView, which needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.view_input_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCheckerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these eighteen lookups decides which id appears in the error when several are
      // missing; checker_1 is checked first.
      id = R.id.checker_1;
      MaterialCheckBox checker1 = ViewBindings.findChildViewById(rootView, id);
      if (checker1 == null) {
        break missingId;
      }

      id = R.id.checker_2;
      MaterialCheckBox checker2 = ViewBindings.findChildViewById(rootView, id);
      if (checker2 == null) {
        break missingId;
      }

      id = R.id.checker_3;
      MaterialCheckBox checker3 = ViewBindings.findChildViewById(rootView, id);
      if (checker3 == null) {
        break missingId;
      }

      id = R.id.checker_4;
      MaterialCheckBox checker4 = ViewBindings.findChildViewById(rootView, id);
      if (checker4 == null) {
        break missingId;
      }

      // A view of another class under label_forget_password throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      id = R.id.label_forget_password;
      MaterialTextView labelForgetPassword =
          ViewBindings.findChildViewById(rootView, id);
      if (labelForgetPassword == null) {
        break missingId;
      }

      // Digits are checked from number_0 to number_9, then number_del and number_space_left;
      // reordering changes only which id a failing layout reports.
      id = R.id.number_0;
      MaterialButton number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      MaterialButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      MaterialButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      MaterialButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      MaterialButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      MaterialButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      MaterialButton number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      MaterialButton number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      MaterialButton number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      MaterialButton number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.number_del;
      MaterialButton numberDel = ViewBindings.findChildViewById(rootView, id);
      if (numberDel == null) {
        break missingId;
      }

      id = R.id.number_space_left;
      MaterialButton numberSpaceLeft =
          ViewBindings.findChildViewById(rootView, id);
      if (numberSpaceLeft == null) {
        break missingId;
      }

      id = R.id.overlay;
      // This is the only lookup here typed as a plain View.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many parameters share the
      // MaterialButton type, so a swap would still compile but bind the wrong buttons.
      return new ViewInputCheckerBinding((ConstraintLayout) rootView, checker1, checker2, checker3,
          checker4, labelForgetPassword, number0, number1, number2, number3, number4, number5,
          number6, number7, number8, number9, numberDel, numberSpaceLeft, overlay);
    }
    // id holds the first failed lookup here, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
