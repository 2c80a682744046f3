/*
 * Binds the fragment_screen_lock layout's six required children to typed public fields. These are
 * an app bar and toolbar, a description text view, a loading child wrapped as ViewLoadingBinding,
 * a PinCodeInputView and an ErrorRetryView held as retry. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child in field order and returns a binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first absent id.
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
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;
import jp.co.zenvazo.android.pappli.ui.common.PinCodeInputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentScreenLockBinding implements ViewBinding {
    /**
     * Reachable through getRoot only; bind casts the root to ConstraintLayout, so other root types
     * fail there.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialTextView description;

    /**
     * The nested binding made from the loading child, not the child view itself.
     */
    public final ViewLoadingBinding loading;

    public final PinCodeInputView pinCode;

    /**
     * An ErrorRetryView found under the id retry; it is required, so bind fails without it.
     */
    public final ErrorRetryView retry;

    public final MaterialToolbar toolbar;

    private FragmentScreenLockBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            MaterialTextView description, ViewLoadingBinding loading, PinCodeInputView pinCode,
            ErrorRetryView retry, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.description = description;
        this.loading = loading;
        this.pinCode = pinCode;
        this.retry = retry;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the inflated root stays detached and lacks parent-derived layout params.
     */
    public static FragmentScreenLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScreenLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; parent only shapes layout params, and the
        // add below runs on request. attachToParent true with parent null throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_screen_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScreenLockBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips construction, and id keeps the id that was last tried,
        // the one found missing.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.loading;
            // Looked up as a plain View, then null-checked before ViewLoadingBinding.bind wraps
            // it.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.pin_code;
            PinCodeInputView pinCode = ViewBindings.findChildViewById(rootView, id);
            if (pinCode == null) {
                break missingId;
            }

            id = R.id.retry;
            ErrorRetryView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentScreenLockBinding((ConstraintLayout) rootView, appBarLayout,
                    description, binding_loading, pinCode, retry, toolbar);
        }
        // Reached only after a break. For example, if pin_code is the first missing child, id is
        // R.id.pin_code and the message names its resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
