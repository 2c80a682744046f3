/*
 * Binds the fragment_home layout and its eleven child views: an app bar with toolbar, a
 * NestedScrollView content area, a RecyclerView, an information card and text, a notification icon
 * and badge, a platform name label, an ErrorRetryView and an included loading layout. inflate
 * builds the tree from the resource and passes the root to bind. bind checks each id in turn and
 * constructs the holder only when all eleven exist. Any missing id ends the search with a
 * NullPointerException naming it.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the {@code /res/layout/fragment_home.xml} layout resource file.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private; callers use getRoot, which returns it with its ConstraintLayout type rather than as
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final ErrorRetryView errorRetryView;

    @NonNull
    public final MaterialTextView information;

    @NonNull
    public final MaterialCardView informationCard;

    /**
     * Holds the binding produced from the included loading layout, not the included View itself.
     */
    @NonNull
    public final ViewLoadingBinding loading;

    @NonNull
    public final MaterialTextView notificationBadge;

    @NonNull
    public final AppCompatImageButton notificationIcon;

    @NonNull
    public final MaterialTextView platformName;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentHomeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull NestedScrollView content,
        @NonNull ErrorRetryView errorRetryView,
        @NonNull MaterialTextView information,
        @NonNull MaterialCardView informationCard,
        @NonNull ViewLoadingBinding loading,
        @NonNull MaterialTextView notificationBadge,
        @NonNull AppCompatImageButton notificationIcon,
        @NonNull MaterialTextView platformName,
        @NonNull RecyclerView recyclerView,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.errorRetryView = errorRetryView;
        this.information = information;
        this.informationCard = informationCard;
        this.loading = loading;
        this.notificationBadge = notificationBadge;
        this.notificationIcon = notificationIcon;
        this.platformName = platformName;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with
     * parent.addView after inflation rather than by the inflater.
     */
    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for all eleven failure checks. A break skips to
        // the code after it, where id identifies the lookup that failed.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            // findChildViewById casts to the variable's type, so the view under R.id.content must
            // be a NestedScrollView or a subclass, or this assignment throws ClassCastException.
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.error_retry_view;
            ErrorRetryView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            id = R.id.information;
            MaterialTextView information = ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
                break missingId;
            }

            id = R.id.information_card;
            MaterialCardView informationCard = ViewBindings.findChildViewById(rootView, id);
            if (informationCard == null) {
                break missingId;
            }

            id = R.id.loading;
            // Fetched as a plain View because it is passed straight to ViewLoadingBinding.bind
            // once the null check passes.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

            id = R.id.notification_badge;
            MaterialTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (notificationBadge == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            AppCompatImageButton notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.platform_name;
            MaterialTextView platformName = ViewBindings.findChildViewById(rootView, id);
            if (platformName == null) {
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

            // Three arguments are MaterialTextView (information, notificationBadge, platformName).
            // A swapped order here would still compile while binding the wrong widgets.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, content,
                    errorRetryView, information, informationCard, binding_loading, notificationBadge,
                    notificationIcon, platformName, recyclerView, toolbar);
        }
        // Example: if notification_badge is missing, the six earlier lookups have already
        // succeeded and their views are discarded, and the message names notification_badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
