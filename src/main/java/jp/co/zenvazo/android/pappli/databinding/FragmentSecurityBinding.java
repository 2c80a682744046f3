/*
 * Binds the fragment_security layout's four required children to typed fields: an app bar, a
 * loading child wrapped as ViewLoadingBinding, a RecyclerView and a toolbar. inflate inflates the
 * layout and passes its root to bind. bind finds each child by id in field order, builds the
 * binding once all are found, and otherwise throws a NullPointerException naming the first missing
 * id.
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

import androidx.viewbinding.ViewBinding;

public final class FragmentSecurityBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the inflated root to ConstraintLayout, so any
     * other root type fails there.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * The nested binding produced from the loading child.
     */
    public final ViewLoadingBinding loading;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    private FragmentSecurityBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            ViewLoadingBinding loading, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent supplies layout params and nothing is attached.
     */
    public static FragmentSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; parent only lends layout params, and the add below happens
        // if asked. A null parent with attachToParent true throws a NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.fragment_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSecurityBinding bind(View rootView) {
        int id;
        // A failed lookup breaks from this block with id holding that lookup's id, skipping the
        // return.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            // Plain View lookup, null-checked before being wrapped by ViewLoadingBinding.bind.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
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

            return new FragmentSecurityBinding((ConstraintLayout) rootView, appBarLayout,
                    binding_loading, recyclerView, toolbar);
        }
        // Only reached by a break. For example, if recycler_view is missing, the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
