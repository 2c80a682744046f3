/*
 * Binds the fragment_payslip_list layout's six required children to typed fields. These are an app
 * bar and toolbar, an ErrorRetryView, a loading child wrapped as a nested ViewLoadingBinding, a
 * noPayslips text view and a RecyclerView. inflate inflates the layout and passes the root to
 * bind. bind resolves the children in field order, then constructs the binding, or throws a
 * NullPointerException naming the first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPayslipListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with a
     * different root type fails at that cast.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ErrorRetryView errorRetryView;

    /**
     * Stored as the nested binding produced from the loading child, not as the child view itself.
     */
    public final ViewLoadingBinding loading;

    /**
     * A separate text view alongside recyclerView; both are required, so bind fails if either id
     * is absent.
     */
    public final MaterialTextView noPayslips;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    private FragmentPayslipListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            ErrorRetryView errorRetryView, ViewLoadingBinding loading, MaterialTextView noPayslips,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.errorRetryView = errorRetryView;
        this.loading = loading;
        this.noPayslips = noPayslips;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no parent-derived layout params.
     */
    public static FragmentPayslipListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayslipListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; the parent is used only to build layout
        // params, and the manual add follows if requested. attachToParent true with a null parent
        // throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_payslip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayslipListBinding bind(View rootView) {
        int id;
        // A break from this block skips the constructor call and leaves id holding the id whose
        // lookup returned null.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.error_retry_view;
            ErrorRetryView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            id = R.id.loading;
            // Fetched as a plain View and checked for null before ViewLoadingBinding.bind receives
            // it.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.no_payslips;
            MaterialTextView noPayslips = ViewBindings.findChildViewById(rootView, id);
            if (noPayslips == null) {
                break missingId;
            }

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

            return new FragmentPayslipListBinding((ConstraintLayout) rootView, appBarLayout,
                    errorRetryView, binding_loading, noPayslips, recyclerView, toolbar);
        }
        // Only reached by a break. For example, if recycler_view is the first missing child, the
        // message names that id's resource after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
