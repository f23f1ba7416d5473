/*
 * Binds the card_goods_container layout's five TextViews to typed fields. inflate adds the layout
 * into a parent and hands that parent to bind. bind looks up each view by id under the root and
 * either builds the binding or throws, naming the first id it could not find.
 */
package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for card_goods_container.xml. */
public final class CardGoodsContainerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvRemaining;
    @NonNull public final TextView tvUse;
    @NonNull public final TextView tvBuy;

    private CardGoodsContainerBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvTips, @NonNull TextView tvRemaining, @NonNull TextView tvUse, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTips = tvTips;
        this.tvRemaining = tvRemaining;
        this.tvUse = tvUse;
        this.tvBuy = tvBuy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the layout straight into parent, and parent itself is
     * bound, so getRoot returns parent rather than a separate view of the card.
     */
    @NonNull
    public static CardGoodsContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.card_goods_container, parent);
        return bind(parent);
    }

    @NonNull
    public static CardGoodsContainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break out of the labeled block leaves it holding the
        // id that failed. Lookups run in field order, so if tvTips and tvUse were both absent, the
        // error names tvTips.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            id = R.id.tvRemaining;
            TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) break missingId;
            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) break missingId;
            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) break missingId;
            // Reached only when all five lookups found a view.
            return new CardGoodsContainerBinding((View) rootView, tvTitle, tvTips, tvRemaining, tvUse, tvBuy);
        }
        // getResourceName turns the int id into its package:type/name form for the message, e.g. a
        // name ending in id/tvBuy when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
