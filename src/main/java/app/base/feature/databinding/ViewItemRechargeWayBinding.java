/*
 * Binds one payment-way row: an ImageView iconImage and a TextView tvWay, found under the root by
 * id. inflate attaches the row's layout to the given parent and binds that parent. bind builds the
 * binding or throws, naming the missing id.
 */
package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for view_item_recharge_way.xml. */
public final class ViewItemRechargeWayBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView tvWay;

    private ViewItemRechargeWayBinding(@NonNull View rootView, @NonNull ImageView iconImage, @NonNull TextView tvWay) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.tvWay = tvWay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemRechargeWayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent becomes the binding's root, so getRoot returns it and not the row's own top view.
        inflater.inflate(R.layout.view_item_recharge_way, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItemRechargeWayBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run iconImage, then tvWay. The first null breaks out with id still set to
        // that view's id, so a row lacking tvWay reports a name ending in id/tvWay.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;
            id = R.id.tvWay;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) break missingId;
            return new ViewItemRechargeWayBinding((View) rootView, iconImage, tvWay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
