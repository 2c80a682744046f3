/*
 * Binds the login screen layout: an app bar with toolbar, employee-number and password inputs with
 * their wrapping form layouts, a next button, several text labels, an error-retry view and an
 * included loading layout. inflate creates the tree from R.layout.fragment_login and passes its
 * root to bind, which resolves the fourteen children in a fixed order and stops at the first one
 * absent. The included loading view is wrapped in its own ViewLoadingBinding, so callers reach its
 * contents through the loading field rather than through this class.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextInputEditText employeeNumber;

  @NonNull
  public final TextInputLayout employeeNumberForm;

  @NonNull
  public final ErrorRetryView errorRetryView;

  @NonNull
  public final TextView labelHelp;

  @NonNull
  public final TextView labelPasswordChange;

  @NonNull
  public final TextView labelPasswordLock;

  @NonNull
  public final TextView labelServiceStatus;

  /**
   * Nested binding for the included loading layout, built from the view found under R.id.loading
   * rather than a view of its own type.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordForm;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonNext,
      @NonNull TextView contentTitle, @NonNull TextInputEditText employeeNumber,
      @NonNull TextInputLayout employeeNumberForm, @NonNull ErrorRetryView errorRetryView,
      @NonNull TextView labelHelp, @NonNull TextView labelPasswordChange,
      @NonNull TextView labelPasswordLock, @NonNull TextView labelServiceStatus,
      @NonNull ViewLoadingBinding loading, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordForm, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonNext = buttonNext;
    this.contentTitle = contentTitle;
    this.employeeNumber = employeeNumber;
    this.employeeNumberForm = employeeNumberForm;
    this.errorRetryView = errorRetryView;
    this.labelHelp = labelHelp;
    this.labelPasswordChange = labelPasswordChange;
    this.labelPasswordLock = labelPasswordLock;
    this.labelServiceStatus = labelServiceStatus;
    this.loading = loading;
    this.password = password;
    this.passwordForm = passwordForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes the call return the
    // inflated ConstraintLayout rather than the parent, which bind needs; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This layout's app bar id is appBarLayout in camel case, while the other screens use
      // app_bar_layout, so a layout edit must keep this exact id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.employee_number;
      TextInputEditText employeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (employeeNumber == null) {
        break missingId;
      }

      id = R.id.employee_number_form;
      TextInputLayout employeeNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (employeeNumberForm == null) {
        break missingId;
      }

      id = R.id.error_retry_view;
      ErrorRetryView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.label_help;
      TextView labelHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelHelp == null) {
        break missingId;
      }

      id = R.id.label_password_change;
      TextView labelPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordChange == null) {
        break missingId;
      }

      id = R.id.label_password_lock;
      TextView labelPasswordLock = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordLock == null) {
        break missingId;
      }

      id = R.id.label_service_status;
      TextView labelServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelServiceStatus == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include root is found as a plain View, since its type comes from the included layout;
      // it is then handed to ViewLoadingBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_form;
      TextInputLayout passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, appBarLayout, buttonNext,
          contentTitle, employeeNumber, employeeNumberForm, errorRetryView, labelHelp,
          labelPasswordChange, labelPasswordLock, labelServiceStatus, binding_loading, password,
          passwordForm, toolbar);
    }
    // id still holds the lookup that failed; for example, if label_help and password were both
    // absent, the block breaks at label_help, the seventh check, and password is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, in "package:type/entry" form, e.g. "Missing
    // required view with ID: jp.co.zenvazo.android.pappli:id/button_next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
