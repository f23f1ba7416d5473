/*
 * Holds references to the required views of the fragment_subscription layout. These are an app bar
 * with its toolbar, two status TextViews, three SubscriptionOptionSelectorView options, a
 * subscribe label, a tips label, and a RecyclerView. Callers either inflate the layout through an
 * inflate overload, which then calls bind, or call bind directly on an existing root. bind
 * resolves the ten ids one after another and constructs the binding only when every one is found.
 * A missing view aborts binding with a NullPointerException naming that view's resource.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import io.belvinor.match.R;
import io.belvinor.match.commercial.widget.SubscriptionOptionSelectorView;

/** Hand-written equivalent of what the view-binding generator emits for fragment_subscription.xml. */
public final class FragmentSubscriptionBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The LinearLayout type depends on the cast in bind succeeding.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvVipStatusTitle;
    @NonNull public final TextView tvVipStatusSubtitle;
    /**
     * The three option views are separate fields bound to separate ids, so they are always three
     * distinct view objects rather than entries in a collection.
     */
    @NonNull public final SubscriptionOptionSelectorView amount1;
    @NonNull public final SubscriptionOptionSelectorView amount2;
    @NonNull public final SubscriptionOptionSelectorView amount3;
    @NonNull public final TextView tvSubscribe;
    @NonNull public final TextView tvTips;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Private constructor. bind is the only creator, and it passes views in lookup order.
     */
    private FragmentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull TextView tvVipStatusTitle, @NonNull TextView tvVipStatusSubtitle, @NonNull SubscriptionOptionSelectorView amount1, @NonNull SubscriptionOptionSelectorView amount2, @NonNull SubscriptionOptionSelectorView amount3, @NonNull TextView tvSubscribe, @NonNull TextView tvTips, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.tvVipStatusTitle = tvVipStatusTitle;
        this.tvVipStatusSubtitle = tvVipStatusSubtitle;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.amount3 = amount3;
        this.tvSubscribe = tvSubscribe;
        this.tvTips = tvTips;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. That keeps its return value as the layout root,
        // which bind expects. Attaching happens afterwards via addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        // Set before every lookup, so it always identifies the view being searched when a break
        // occurs.
        int id;
        // Every miss jumps past the return to the exception below. The order matters for the
        // message: if amount2 and recyclerView are both absent, lookup ends at amount2, and
        // recyclerView is never checked.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tvVipStatusTitle;
            TextView tvVipStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipStatusTitle == null) break missingId;
            id = R.id.tvVipStatusSubtitle;
            TextView tvVipStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipStatusSubtitle == null) break missingId;
            id = R.id.amount1;
            SubscriptionOptionSelectorView amount1 = ViewBindings.findChildViewById(rootView, id);
            if (amount1 == null) break missingId;
            id = R.id.amount2;
            SubscriptionOptionSelectorView amount2 = ViewBindings.findChildViewById(rootView, id);
            if (amount2 == null) break missingId;
            id = R.id.amount3;
            SubscriptionOptionSelectorView amount3 = ViewBindings.findChildViewById(rootView, id);
            if (amount3 == null) break missingId;
            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // Runs only when all ten lookups have found their views. It requires the root to be a
            // LinearLayout, otherwise a ClassCastException is thrown instead.
            return new FragmentSubscriptionBinding((LinearLayout) rootView, appbar, toolbar, tvVipStatusTitle, tvVipStatusSubtitle, amount1, amount2, amount3, tvSubscribe, tvTips, recyclerView);
        }
        // getResourceName resolves the failing id through the root's Resources into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
