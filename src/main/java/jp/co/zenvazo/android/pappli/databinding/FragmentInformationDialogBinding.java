/*
 * Binds the fragment_information_dialog layout, whose root is a LinearLayout holding a close
 * button and a message text. inflate creates the tree and forwards the root to bind. bind finds
 * both children and returns a holder, or throws naming the first one that is absent.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_information_dialog.xml} layout resource file.
 */
public final class FragmentInformationDialogBinding implements ViewBinding {
    /**
     * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings shown, so
     * getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton close;

    @NonNull
    public final MaterialTextView message;

    private FragmentInformationDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageButton close,
        @NonNull MaterialTextView message
    ) {
        this.rootView = rootView;
        this.close = close;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the dialog root is inflated detached and the caller decides where it is
     * added.
     */
    @NonNull
    public static FragmentInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_information_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.message;
            MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentInformationDialogBinding((LinearLayout) rootView, close, message);
        }
        // Example: if close is present but message is not, id holds R.id.message here and the
        // exception names message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
