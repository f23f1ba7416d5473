/*
 * Gathers the eight required child views of the fragment_store layout into one object. Three of
 * them are StoreGoodsCardView cards, alongside a toolbar and several TextViews. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each id beneath the root in
 * declaration order and builds the binding when all are present, or throws on the first absent
 * one. Unlike the other bindings here, the constructor is public.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.commercial.StoreGoodsCardView;

/** Hand-written equivalent of what the view-binding generator emits for fragment_store.xml. */
public final class FragmentStoreBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayout because bind casts the layout root to that
     * class.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final StoreGoodsCardView matchAgainCard;
    @NonNull public final StoreGoodsCardView restartChatCard;
    @NonNull public final StoreGoodsCardView superLikeCard;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvAgreement;
    @NonNull public final TextView secondaryButton;
    @NonNull public final TextView primaryButton;
    @NonNull public final TextView tvTopContent;

    /**
     * Public, so code that already holds the views can build a binding directly. In that case no
     * lookup happens, and nothing here checks the arguments against the NonNull annotations.
     */
    public FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull StoreGoodsCardView matchAgainCard, @NonNull StoreGoodsCardView restartChatCard, @NonNull StoreGoodsCardView superLikeCard, @NonNull Toolbar toolbar, @NonNull TextView tvAgreement, @NonNull TextView secondaryButton, @NonNull TextView primaryButton, @NonNull TextView tvTopContent) {
        this.rootView = rootView;
        this.matchAgainCard = matchAgainCard;
        this.restartChatCard = restartChatCard;
        this.superLikeCard = superLikeCard;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.tvTopContent = tvTopContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not parent, comes back for bind. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error path can name the view that stopped the
        // lookup.
        int id;
        // Lookups stop at the first miss. For example, if toolbar is absent, the later ids such as
        // tvAgreement are never searched, and only toolbar appears in the message.
        missingId: {
            id = R.id.matchAgainCard;
            StoreGoodsCardView matchAgainCard = ViewBindings.findChildViewById(rootView, id);
            if (matchAgainCard == null) break missingId;
            id = R.id.restartChatCard;
            StoreGoodsCardView restartChatCard = ViewBindings.findChildViewById(rootView, id);
            if (restartChatCard == null) break missingId;
            id = R.id.superLikeCard;
            StoreGoodsCardView superLikeCard = ViewBindings.findChildViewById(rootView, id);
            if (superLikeCard == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) break missingId;
            id = R.id.secondaryButton;
            TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;
            id = R.id.primaryButton;
            TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            id = R.id.tvTopContent;
            TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTopContent == null) break missingId;
            // Reached only after all eight lookups succeed. The root must be a LinearLayout, or
            // this cast throws a ClassCastException.
            return new FragmentStoreBinding((LinearLayout) rootView, matchAgainCard, restartChatCard, superLikeCard, toolbar, tvAgreement, secondaryButton, primaryButton, tvTopContent);
        }
        // Converts the failing numeric id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
