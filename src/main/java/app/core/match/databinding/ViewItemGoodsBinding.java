/*
 * Binds the view_item_goods layout's two required TextViews, number and price, to public fields
 * for typed access. inflate attaches the layout to the given parent and then binds from that
 * parent, so the parent becomes the root. bind looks each view up by id under a root and throws on
 * the first one that is absent.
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

/** Hand-written equivalent of what the view-binding generator emits for view_item_goods.xml. */
public final class ViewItemGoodsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvNumber;
    @NonNull public final TextView tvPrice;

    private ViewItemGoodsBinding(@NonNull View rootView, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument overload attaches the inflated views to parent, which is why bind runs
        // on parent and getRoot returns it.
        inflater.inflate(R.layout.view_item_goods, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItemGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves it on the missing view, which the
        // message below then names.
        missingId: {
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) break missingId;
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) break missingId;
            return new ViewItemGoodsBinding((View) rootView, tvNumber, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
