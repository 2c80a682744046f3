/*
 * Binds the fragment_input_company_code layout: a TextInputEditText with a TextInputLayout, a next
 * button, a title, two TextView labels, and an app bar with toolbar. inflate builds the tree from
 * the resource and hands the root to bind. bind resolves the eight ids in order and builds the
 * holder only when all of them are present. Unlike the other app-bar screens shown, this layout
 * has no ErrorRetryView and no loading include.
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

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_input_company_code.xml} layout resource file.
 */
public final class FragmentInputCompanyCodeBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as ConstraintLayout, the type that bind casts the inflated root
     * to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button buttonNext;

    /**
     * companyCode is the text field and companyCodeForm the TextInputLayout; they are found under
     * separate ids and stored as separate objects.
     */
    @NonNull
    public final TextInputEditText companyCode;

    @NonNull
    public final TextInputLayout companyCodeForm;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final TextView labelHelp;

    @NonNull
    public final TextView labelServiceStatus;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentInputCompanyCodeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull Button buttonNext,
        @NonNull TextInputEditText companyCode,
        @NonNull TextInputLayout companyCodeForm,
        @NonNull TextView contentTitle,
        @NonNull TextView labelHelp,
        @NonNull TextView labelServiceStatus,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonNext = buttonNext;
        this.companyCode = companyCode;
        this.companyCodeForm = companyCodeForm;
        this.contentTitle = contentTitle;
        this.labelHelp = labelHelp;
        this.labelServiceStatus = labelServiceStatus;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputCompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputCompanyCodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated against the parent without attaching, so the inflater returns the layout's own
        // root rather than the parent, and that root is what bind receives. Attaching, when
        // requested, happens afterwards through addView.
        View root = inflater.inflate(R.layout.fragment_input_company_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputCompanyCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout names its app bar appBarLayout, while the other layouts use
            // app_bar_layout. The id here must match this XML's spelling, or the lookup returns
            // null and bind throws naming appBarLayout.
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

            id = R.id.company_code;
            TextInputEditText companyCode = ViewBindings.findChildViewById(rootView, id);
            if (companyCode == null) {
                break missingId;
            }

            id = R.id.company_code_form;
            TextInputLayout companyCodeForm = ViewBindings.findChildViewById(rootView, id);
            if (companyCodeForm == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.label_help;
            TextView labelHelp = ViewBindings.findChildViewById(rootView, id);
            if (labelHelp == null) {
                break missingId;
            }

            id = R.id.label_service_status;
            TextView labelServiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (labelServiceStatus == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // contentTitle, labelHelp and labelServiceStatus are all TextView, so their order here
            // must track the constructor's, or the fields will point at the wrong labels.
            return new FragmentInputCompanyCodeBinding((ConstraintLayout) rootView, appBarLayout,
                    buttonNext, companyCode, companyCodeForm, contentTitle, labelHelp,
                    labelServiceStatus, toolbar);
        }
        // Example: if label_service_status is absent, the six lookups before it have succeeded and
        // are discarded, and the message names label_service_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
