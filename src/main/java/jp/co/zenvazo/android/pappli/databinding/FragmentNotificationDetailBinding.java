/*
 * Binds the notification detail layout: an app bar with toolbar, a scroll view, title, date and
 * contents text views, a divider and an included loading layout. inflate builds the tree from
 * R.layout.fragment_notification_detail and passes the root to bind. bind finds the eight
 * children, wraps the loading include in a ViewLoadingBinding and builds the binding once all are
 * present. The first absent id aborts with a NullPointerException.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView contents;

  @NonNull
  public final MaterialTextView date;

  /**
   * Typed as plain View, so any view type carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding for the include found under R.id.loading.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView contents,
      @NonNull MaterialTextView date, @NonNull View divider, @NonNull ViewLoadingBinding loading,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contents = contents;
    this.date = date;
    this.divider = divider;
    this.loading = loading;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root, which bind
    // casts to ConstraintLayout; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, and the exception names only the first one missing, e.g.
    // "Missing required view with ID: jp.co.zenvazo.android.pappli:id/date".
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contents;
      MaterialTextView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrower type is required here, so this check fails only when no view carries the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include's root is handed to ViewLoadingBinding, whose fields then give access to the
      // loading views.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight checks pass.
      return new FragmentNotificationDetailBinding((ConstraintLayout) rootView, appBarLayout,
          contents, date, divider, binding_loading, scrollView, title, toolbar);
    }
    // getResourceName converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
