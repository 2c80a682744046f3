/*
 * Inflates or wraps the license screen layout and holds typed references to its app bar, toolbar
 * and web view. Either inflate overload builds the tree from R.layout.fragment_license and hands
 * its root to bind. bind looks up each required child by id and builds the binding only when all
 * three are found. The references are final and set once in the private constructor, so a binding
 * always matches the tree it was built from.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenvazo.android.pappli.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLicenseBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated for it, but attaching is
    // left to the next step; when attachToParent is true the parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned a view.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns "package:type/entry", so the message reads like "Missing required
    // view with ID: jp.co.zenvazo.android.pappli:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
