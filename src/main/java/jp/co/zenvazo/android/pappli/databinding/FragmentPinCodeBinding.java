/*
 * Binds the fragment_pin_code layout's required children to typed public fields. These are an app
 * bar, toolbar, two text views (caution and description), a loading child wrapped as
 * ViewLoadingBinding, and a PinCodeInputView. inflate inflates the layout and always hands the
 * root to bind. bind resolves the six children by id in field order and constructs the binding
 * only when none is null. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.PinCodeInputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPinCodeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind's cast means the layout root must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialTextView caution;

    public final MaterialTextView description;

    /**
     * Nested binding built from the loading child, so its contents are reached through this object
     * rather than the raw view.
     */
    public final ViewLoadingBinding loading;

    /**
     * Typed as PinCodeInputView, matching the cast bind applies to the pin_code_edit_text child.
     */
    public final PinCodeInputView pinCodeEditText;

    public final MaterialToolbar toolbar;

    private FragmentPinCodeBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            MaterialTextView caution, MaterialTextView description, ViewLoadingBinding loading,
            PinCodeInputView pinCodeEditText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.caution = caution;
        this.description = description;
        this.loading = loading;
        this.pinCodeEditText = pinCodeEditText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is not attached and gets no parent layout params.
     */
    public static FragmentPinCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; the parent only informs layout params. The root is added
        // below when attachToParent is true, and a null parent in that case makes addView throw.
        View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPinCodeBinding bind(View rootView) {
        int id;
        // On each failed lookup the break exits this block with id left at that lookup's id, so
        // the code after it can name the view.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.caution;
            MaterialTextView caution = ViewBindings.findChildViewById(rootView, id);
            if (caution == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.loading;
            // Plain View lookup, null-checked before being wrapped by ViewLoadingBinding.bind.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.pin_code_edit_text;
            PinCodeInputView pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPinCodeBinding((ConstraintLayout) rootView, appBarLayout, caution,
                    description, binding_loading, pinCodeEditText, toolbar);
        }
        // Only a break leads here. For example, if caution is absent while app_bar_layout exists,
        // id is R.id.caution and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
