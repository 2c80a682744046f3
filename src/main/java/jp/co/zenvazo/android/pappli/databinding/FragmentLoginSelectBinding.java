/*
 * Binds the login-choice layout, which holds a title, a logo image, a history label and two
 * buttons, first login and login. inflate builds the tree from R.layout.fragment_login_select and
 * passes its root to bind. bind looks up the five children in order and constructs the binding
 * only after all are found; otherwise it throws, naming the first absent id.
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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final MaterialButton firstLogin;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialTextView loginHistoryLabel;

  @NonNull
  public final ImageView logo;

  private FragmentLoginSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTitle, @NonNull MaterialButton firstLogin,
      @NonNull MaterialButton login, @NonNull MaterialTextView loginHistoryLabel,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.firstLogin = firstLogin;
    this.login = login;
    this.loginHistoryLabel = loginHistoryLabel;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach, so inflate returns the
    // ConstraintLayout root itself instead of the parent; attaching then happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // firstLogin and login are both MaterialButton and are matched only by id, so swapping the
      // two ids in the layout would swap the fields without any error.
      id = R.id.first_login;
      MaterialButton firstLogin = ViewBindings.findChildViewById(rootView, id);
      if (firstLogin == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_history_label;
      MaterialTextView loginHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new FragmentLoginSelectBinding((ConstraintLayout) rootView, contentTitle, firstLogin,
          login, loginHistoryLabel, logo);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if logo alone
    // is missing, the four earlier checks pass and the message ends in :id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
