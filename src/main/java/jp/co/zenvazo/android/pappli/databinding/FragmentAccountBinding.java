/*
 * Binds the fragment_account layout to typed fields: an app bar with a toolbar, a RecyclerView, an
 * error-retry view and an included loading view. inflate creates the tree with attachment
 * deferred, adds it to the parent if asked, and passes the root to bind. bind checks five IDs in
 * alphabetical order. It either returns a binding holding all of them or throws for the first one
 * not found.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ErrorRetryView errorView;

  /**
   * Wraps the included loading layout; its inner views are reached through this
   * ViewLoadingBinding.
   */
  public final ViewLoadingBinding loading;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  private FragmentAccountBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ErrorRetryView errorView,
      ViewLoadingBinding loading, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters here. The addView below does the
    // attaching, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountBinding bind(View rootView) {
    int id;
    // Every lookup that returns null jumps to the code after this block, where id still names the
    // view that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorRetryView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // loading is the third ID tried, so an absent app_bar_layout or error_view is reported
      // before this include is ever bound.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountBinding((ConstraintLayout) rootView, appBarLayout, errorView,
          binding_loading, recyclerView, toolbar);
    }
    // The name has the form package:id/entry, for example
    // "jp.co.zenvazo.android.pappli:id/recycler_view" when recycler_view is the first ID not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at inflate or bind time, before any field
    // of the binding can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
