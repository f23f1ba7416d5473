/*
 * Holds the goods dialog's views: a close image, a title and subtitle, three GoodsSelectorView
 * groups, a balance text and a buy text. inflate attaches the layout's views to parent and binds
 * against it, so parent is the root that getRoot returns. bind checks the eight ids in field order
 * and builds the holder through its private constructor only when all are present. Otherwise it
 * throws, naming the first missing id.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.commercial.GoodsSelectorView;

/** Hand-written equivalent of what the view-binding generator emits for view_dialog_goods.xml. */
public final class ViewDialogGoodsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final GoodsSelectorView grpOne;
    @NonNull public final GoodsSelectorView grpTwo;
    @NonNull public final GoodsSelectorView grpThree;
    @NonNull public final TextView tvBalance;
    @NonNull public final TextView tvBuy;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ViewDialogGoodsBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull GoodsSelectorView grpOne, @NonNull GoodsSelectorView grpTwo, @NonNull GoodsSelectorView grpThree, @NonNull TextView tvBalance, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.grpOne = grpOne;
        this.grpTwo = grpTwo;
        this.grpThree = grpThree;
        this.tvBalance = tvBalance;
        this.tvBuy = tvBuy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogGoodsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The views are added to parent rather than returned as a separate tree, so bind searches
        // parent.
        inflater.inflate(R.layout.view_dialog_goods, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDialogGoodsBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can report the one that was not found.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            id = R.id.grpOne;
            // Generic lookup: a view under grpOne that is not a GoodsSelectorView fails the cast
            // with a ClassCastException.
            GoodsSelectorView grpOne = ViewBindings.findChildViewById(rootView, id);
            if (grpOne == null) break missingId;
            id = R.id.grpTwo;
            GoodsSelectorView grpTwo = ViewBindings.findChildViewById(rootView, id);
            if (grpTwo == null) break missingId;
            id = R.id.grpThree;
            GoodsSelectorView grpThree = ViewBindings.findChildViewById(rootView, id);
            if (grpThree == null) break missingId;
            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) break missingId;
            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) break missingId;
            return new ViewDialogGoodsBinding((View) rootView, ivClose, tvTitle, tvSubtitle, grpOne, grpTwo, grpThree, tvBalance, tvBuy);
        }
        // Turns the failed id into its resource name for the message; with tvBuy absent, the
        // message names tvBuy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
