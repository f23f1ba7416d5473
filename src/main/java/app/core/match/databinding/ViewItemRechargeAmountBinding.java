/*
 * Binds the view_item_recharge_amount layout's three required TextViews (token count,
 * first-recharge label, price) to public fields. inflate attaches the layout's views to the parent
 * and binds from it, so the parent is the root the binding returns. bind walks the ids in order
 * and stops at the first missing one.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_item_recharge_amount.xml. */
public final class ViewItemRechargeAmountBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvTokenCount;
    @NonNull public final TextView tvFirstRecharge;
    @NonNull public final TextView tvPrice;

    private ViewItemRechargeAmountBinding(@NonNull View rootView, @NonNull TextView tvTokenCount, @NonNull TextView tvFirstRecharge, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvTokenCount = tvTokenCount;
        this.tvFirstRecharge = tvFirstRecharge;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a parent and no attach flag, LayoutInflater adds the views to parent and returns
        // parent, not a separate layout root.
        inflater.inflate(R.layout.view_item_recharge_amount, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItemRechargeAmountBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is tvTokenCount, tvFirstRecharge, tvPrice; if both of the last two are
        // absent, only tvFirstRecharge is named.
        missingId: {
            id = R.id.tvTokenCount;
            TextView tvTokenCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenCount == null) break missingId;
            id = R.id.tvFirstRecharge;
            TextView tvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstRecharge == null) break missingId;
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) break missingId;
            return new ViewItemRechargeAmountBinding((View) rootView, tvTokenCount, tvFirstRecharge, tvPrice);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
