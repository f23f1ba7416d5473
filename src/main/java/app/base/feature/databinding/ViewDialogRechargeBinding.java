/*
 * Binds the recharge dialog's ten views to typed fields: a close ImageView, two TextViews for
 * balance and footnote, a buy TextView, four RechargeAmountSelectorView and two
 * RechargeWaySelectorView. inflate attaches the layout to a parent and passes that parent to bind.
 * bind checks each id in turn and either builds the binding or throws an exception that names the
 * first missing id.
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
import io.belvinor.match.commercial.RechargeAmountSelectorView;
import io.belvinor.match.commercial.RechargeWaySelectorView;

/** Hand-written equivalent of what the view-binding generator emits for view_dialog_recharge.xml. */
public final class ViewDialogRechargeBinding implements ViewBinding {
    /**
     * The view that bind received. For inflate this is the parent passed in, and getRoot hands it
     * back.
     */
    @NonNull private final View rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvBalance;
    /**
     * The four amount selectors are each required, so bind fails if the layout lacks any one of
     * them.
     */
    @NonNull public final RechargeAmountSelectorView selector1;
    @NonNull public final RechargeAmountSelectorView selector2;
    @NonNull public final RechargeAmountSelectorView selector3;
    @NonNull public final RechargeAmountSelectorView selector4;
    /**
     * The two way selectors are looked up like the rest, and this class does not link them to each
     * other or to the amount selectors.
     */
    @NonNull public final RechargeWaySelectorView selectorWechat;
    @NonNull public final RechargeWaySelectorView selectorAlipay;
    @NonNull public final TextView tvBuy;
    @NonNull public final TextView tvFootnote;

    private ViewDialogRechargeBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull TextView tvBalance, @NonNull RechargeAmountSelectorView selector1, @NonNull RechargeAmountSelectorView selector2, @NonNull RechargeAmountSelectorView selector3, @NonNull RechargeAmountSelectorView selector4, @NonNull RechargeWaySelectorView selectorWechat, @NonNull RechargeWaySelectorView selectorAlipay, @NonNull TextView tvBuy, @NonNull TextView tvFootnote) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBalance = tvBalance;
        this.selector1 = selector1;
        this.selector2 = selector2;
        this.selector3 = selector3;
        this.selector4 = selector4;
        this.selectorWechat = selectorWechat;
        this.selectorAlipay = selectorAlipay;
        this.tvBuy = tvBuy;
        this.tvFootnote = tvFootnote;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent becomes the binding's root, so the dialog's views must end up as its descendants
        // for bind to find them.
        inflater.inflate(R.layout.view_dialog_recharge, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDialogRechargeBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.ivClose;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when nothing matches. Its generic result is cast to the variable's type, so a view
            // of another class under this id throws ClassCastException here instead of reaching
            // the null check.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) break missingId;
            id = R.id.selector1;
            RechargeAmountSelectorView selector1 = ViewBindings.findChildViewById(rootView, id);
            if (selector1 == null) break missingId;
            id = R.id.selector2;
            RechargeAmountSelectorView selector2 = ViewBindings.findChildViewById(rootView, id);
            if (selector2 == null) break missingId;
            id = R.id.selector3;
            RechargeAmountSelectorView selector3 = ViewBindings.findChildViewById(rootView, id);
            if (selector3 == null) break missingId;
            id = R.id.selector4;
            RechargeAmountSelectorView selector4 = ViewBindings.findChildViewById(rootView, id);
            if (selector4 == null) break missingId;
            id = R.id.selectorWechat;
            RechargeWaySelectorView selectorWechat = ViewBindings.findChildViewById(rootView, id);
            if (selectorWechat == null) break missingId;
            id = R.id.selectorAlipay;
            RechargeWaySelectorView selectorAlipay = ViewBindings.findChildViewById(rootView, id);
            if (selectorAlipay == null) break missingId;
            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) break missingId;
            id = R.id.tvFootnote;
            TextView tvFootnote = ViewBindings.findChildViewById(rootView, id);
            if (tvFootnote == null) break missingId;
            // Reached only when all ten lookups succeeded, in the order of the constructor's
            // parameters.
            return new ViewDialogRechargeBinding((View) rootView, ivClose, tvBalance, selector1, selector2, selector3, selector4, selectorWechat, selectorAlipay, tvBuy, tvFootnote);
        }
        // Runs only after a break. For example, a layout without selector3 gives a message ending
        // in id/selector3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
