/*
 * Gives typed access to a security settings row that holds a name text and a SwitchMaterial
 * toggle. Either inflate overload inflates the row's layout and passes the root to bind, which is
 * also usable on an existing view. bind looks up name first and switchButton second. The first one
 * not found ends the search and is named in the thrown exception, so a returned binding carries
 * both children.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.co.zenvazo.android.pappli.R;

public final class ViewSecuritySwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchMaterial switchButton;

  private ViewSecuritySwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull SwitchMaterial switchButton) {
    this.rootView = rootView;
    this.name = name;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecuritySwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecuritySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a supplied parent only affects layout params. The parent
    // receives the view through addView below, which requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_security_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecuritySwitchItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If both children are missing, the break at the name check means this id is never reached,
      // and only name is reported. A view with this id that is not a SwitchMaterial throws
      // ClassCastException on assignment instead.
      id = R.id.switchButton;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a ConstraintLayout.
      return new ViewSecuritySwitchItemBinding((ConstraintLayout) rootView, name, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
