/*
 * Maps the fragment_accept_terms layout onto typed fields: a toolbar and app bar, a WebView, an
 * agree button, a disagree label, a divider, an error-retry view and two included loading views.
 * bind looks up the nine IDs in alphabetical order, stops at the first one not found, and throws a
 * NullPointerException naming it. Only when all nine exist does it build the binding. The two
 * loading views are each wrapped in their own ViewLoadingBinding before the constructor runs.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAcceptTermsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Binding for the include at api_loading; the views inside it are reached through this object,
   * not through fields of this class.
   */
  public final ViewLoadingBinding apiLoading;

  public final AppBarLayout appBarLayout;

  public final Button buttonAgree;

  public final View divider;

  public final ErrorRetryView errorView;

  public final TextView labelDisagree;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  /**
   * A second, separate ViewLoadingBinding, bound to web_view_loading rather than to api_loading.
   */
  public final ViewLoadingBinding webViewLoading;

  private FragmentAcceptTermsBinding(ConstraintLayout rootView,
      ViewLoadingBinding apiLoading, AppBarLayout appBarLayout,
      Button buttonAgree, View divider, ErrorRetryView errorView,
      TextView labelDisagree, MaterialToolbar toolbar, WebView webView,
      ViewLoadingBinding webViewLoading) {
    this.rootView = rootView;
    this.apiLoading = apiLoading;
    this.appBarLayout = appBarLayout;
    this.buttonAgree = buttonAgree;
    this.divider = divider;
    this.errorView = errorView;
    this.labelDisagree = labelDisagree;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewLoading = webViewLoading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAcceptTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAcceptTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accept_terms, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAcceptTermsBinding bind(View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the shared error path below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.api_loading;
      View apiLoading = ViewBindings.findChildViewById(rootView, id);
      if (apiLoading == null) {
        break missingId;
      }
      // Binding the include right away means its sub-binding is ready before the later IDs are
      // checked.
      ViewLoadingBinding binding_apiLoading = ViewLoadingBinding.bind(apiLoading);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorRetryView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.label_disagree;
      TextView labelDisagree = ViewBindings.findChildViewById(rootView, id);
      if (labelDisagree == null) {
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

      id = R.id.web_view_loading;
      View webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_webViewLoading = ViewLoadingBinding.bind(webViewLoading);

      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with a ClassCastException rather than the missing-ID error.
      return new FragmentAcceptTermsBinding((ConstraintLayout) rootView, binding_apiLoading,
          appBarLayout, buttonAgree, divider, errorView, labelDisagree, toolbar, webView,
          binding_webViewLoading);
    }
    // Only the first missing ID is reported. If both toolbar and web_view are absent, id holds
    // R.id.toolbar, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
