/*
 * Binds the fragment_input_auth_code layout: a TextInputEditText and a TextInputLayout, a send
 * button, two TextView labels, an app bar with toolbar, an ErrorRetryView and an included loading
 * layout. inflate produces the view tree and passes the root to bind. bind resolves nine ids in
 * order, turning the api_loading child into a ViewLoadingBinding. It builds the holder only when
 * every lookup succeeds.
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

/**
 * A view binding class for the {@code /res/layout/fragment_input_auth_code.xml} layout resource file.
 */
public final class FragmentInputAuthCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The loading layout is included under id api_loading but exposed as apiLoading, a nested
     * binding rather than a View.
     */
    @NonNull
    public final ViewLoadingBinding apiLoading;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * authCode and authCodeForm are separate widgets with separate ids. Text lives in the
     * TextInputEditText, while the TextInputLayout carries its own state, such as error text.
     */
    @NonNull
    public final TextInputEditText authCode;

    @NonNull
    public final TextInputLayout authCodeForm;

    @NonNull
    public final Button buttonSend;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final ErrorRetryView errorRetryView;

    @NonNull
    public final TextView labelNotDeliveredAuthCode;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentInputAuthCodeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ViewLoadingBinding apiLoading,
        @NonNull AppBarLayout appBarLayout,
        @NonNull TextInputEditText authCode,
        @NonNull TextInputLayout authCodeForm,
        @NonNull Button buttonSend,
        @NonNull TextView contentTitle,
        @NonNull ErrorRetryView errorRetryView,
        @NonNull TextView labelNotDeliveredAuthCode,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.apiLoading = apiLoading;
        this.appBarLayout = appBarLayout;
        this.authCode = authCode;
        this.authCodeForm = authCodeForm;
        this.buttonSend = buttonSend;
        this.contentTitle = contentTitle;
        this.errorRetryView = errorRetryView;
        this.labelNotDeliveredAuthCode = labelNotDeliveredAuthCode;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only for layout params during inflation. The root joins it through
     * addView only when attachToParent is true, and that case must not be paired with a null
     * parent.
     */
    @NonNull
    public static FragmentInputAuthCodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_input_auth_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputAuthCodeBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in alphabetical order, so api_loading comes first and a layout lacking
        // it fails before any other view is examined.
        missingId: {
            id = R.id.api_loading;
            View apiLoading = ViewBindings.findChildViewById(rootView, id);
            if (apiLoading == null) {
                break missingId;
            }
            // Built only after the null check, so ViewLoadingBinding.bind receives a view that was
            // found.
            ViewLoadingBinding binding_apiLoading = ViewLoadingBinding.bind(apiLoading);

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.auth_code;
            TextInputEditText authCode = ViewBindings.findChildViewById(rootView, id);
            if (authCode == null) {
                break missingId;
            }

            id = R.id.auth_code_form;
            TextInputLayout authCodeForm = ViewBindings.findChildViewById(rootView, id);
            if (authCodeForm == null) {
                break missingId;
            }

            id = R.id.button_send;
            Button buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.error_retry_view;
            ErrorRetryView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            id = R.id.label_not_delivered_auth_code;
            TextView labelNotDeliveredAuthCode = ViewBindings.findChildViewById(rootView, id);
            if (labelNotDeliveredAuthCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // contentTitle and labelNotDeliveredAuthCode are both TextView, so exchanging them
            // here would compile yet bind each field to the other widget.
            return new FragmentInputAuthCodeBinding((ConstraintLayout) rootView,
                    binding_apiLoading, appBarLayout, authCode, authCodeForm, buttonSend,
                    contentTitle, errorRetryView, labelNotDeliveredAuthCode, toolbar);
        }
        // Example: if only toolbar is missing, all eight earlier lookups succeed, id holds
        // R.id.toolbar, and the exception message names toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
