/*
 * Holds a recharge panel's views, an icon, two RechargeWaySelectorView instances, four
 * RechargeAmountSelectorView instances and several text views, all taken ready-made in the
 * constructor and exposed as final fields. getRoot returns the root passed in, and the A to D
 * suffixes keep each selector group in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.commercial.RechargeAmountSelectorView;
import io.belvinor.match.commercial.RechargeWaySelectorView;

public final class RechargeBinding implements ViewBinding {
    /**
     * Text arguments are renamed on storage: titleView becomes labelText, subtitleView becomes
     * valueText, and detailView becomes footnoteText.
     */
    public RechargeBinding(@NonNull View root, @NonNull ImageView iconView, @NonNull RechargeWaySelectorView walletSelectorA, @NonNull RechargeWaySelectorView walletSelectorB, @NonNull RechargeAmountSelectorView amountSelectorA, @NonNull RechargeAmountSelectorView amountSelectorB, @NonNull RechargeAmountSelectorView amountSelectorC, @NonNull RechargeAmountSelectorView amountSelectorD, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView contentView, @NonNull TextView detailView, @NonNull TextView footerView) {
        this.root = root;
        this.iconImage = iconView;
        // Selectors keep their argument order, so walletSelectorA is the first way selector
        // argument and amountSelectorD is the last amount selector.
        this.walletSelectorA = walletSelectorA;
        this.walletSelectorB = walletSelectorB;
        this.amountSelectorA = amountSelectorA;
        this.amountSelectorB = amountSelectorB;
        this.amountSelectorC = amountSelectorC;
        this.amountSelectorD = amountSelectorD;
        this.labelText = titleView;
        this.valueText = subtitleView;
        this.footnoteText = detailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RechargeWaySelectorView walletSelectorA;
    @NonNull
    public final RechargeWaySelectorView walletSelectorB;
    @NonNull
    public final RechargeAmountSelectorView amountSelectorA;
    @NonNull
    public final RechargeAmountSelectorView amountSelectorB;
    @NonNull
    public final RechargeAmountSelectorView amountSelectorC;
    @NonNull
    public final RechargeAmountSelectorView amountSelectorD;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final View root;
}
