/*
 * Connects the fragment_bonus_list layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up six required child views by id and
 * stores them, with the root, in an immutable holder. Callers either inflate fresh views or bind a
 * tree they already have, then reach the widgets through the public final fields and the root
 * through getRoot.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_bonus_list.xml} layout resource file.
 */
public final class FragmentBonusListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ErrorRetryView errorRetryView;

    /**
     * Holds a nested binding for the included loading layout, not a plain View; bind builds it
     * from the view found under R.id.loading.
     */
    @NonNull
    public final ViewLoadingBinding loading;

    @NonNull
    public final MaterialTextView noBonuses;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentBonusListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ErrorRetryView errorRetryView,
        @NonNull ViewLoadingBinding loading,
        @NonNull MaterialTextView noBonuses,
        @NonNull RecyclerView recyclerView,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.errorRetryView = errorRetryView;
        this.loading = loading;
        this.noBonuses = noBonuses;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when a parent is given, so the parent
     * still supplies layout params for the root. The root is then added with addView only when
     * attachToParent is true, and that case needs a non-null parent or addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentBonusListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_bonus_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBonusListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when one fails, it still holds the missing
        // id and the code after the block can name it.
        int id;
        // Each failed lookup breaks out of this labeled block instead of returning; views found
        // earlier are dropped and control falls through to the throw.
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
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.no_bonuses;
            MaterialTextView noBonuses = ViewBindings.findChildViewById(rootView, id);
            if (noBonuses == null) {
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

            return new FragmentBonusListBinding((ConstraintLayout) rootView, appBarLayout,
                    errorRetryView, binding_loading, noBonuses, recyclerView, toolbar);
        }
        // Example: if R.id.recycler_view is absent, id still equals that value here.
        // getResourceName gives a name of the form package:id/recycler_view, and the exception
        // message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
