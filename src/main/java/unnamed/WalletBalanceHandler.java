/*
 * Callback that receives a WalletResponse. Index 1 writes the wallet balance into the tvBalance
 * text of the RechargeDialogView reached through a PurchaseTokenAction, building spanned text with
 * a RechargeBalanceTextBuilder for that balance. Index 0 null-checks the response and then invokes
 * the Function0 held as target.
 */
package unnamed;

import android.widget.TextView;

import app.commercial.recharge.PurchaseTokenAction;
import app.commercial.recharge.RechargeBalanceTextBuilder;
import app.push.util.PushUtilsKt;
import app.base.feature.databinding.ViewDialogRechargeBinding;

import io.belvinor.android.core.data.WalletResponse;
import io.belvinor.match.commercial.RechargeDialogView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletBalanceHandler extends Lambda<Unit> implements Function1<WalletResponse, Unit> {
    // Selects which of the merged callbacks runs.
    public final int index;
    /**
     * Its type depends on index: a PurchaseTokenAction for 1 and a Function0 for 0.
     */
    public final Object target;

    @Override
    public final Unit invoke(WalletResponse obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            WalletResponse walletResponse = obj;
            Intrinsics.checkNotNullParameter(walletResponse, "it");
            RechargeDialogView rechargeDialogView = ((PurchaseTokenAction) this.target).getView();
            ViewDialogRechargeBinding rechargeBinding = rechargeDialogView.getBinding();
            // The int balance is passed with the dialog view to the builder; for example, a
            // balance of 30 is handed over as 30, and formatting is left to
            // RechargeBalanceTextBuilder.
            int balance = walletResponse.getBalance();
            TextView textView = rechargeBinding.tvBalance;
            Intrinsics.checkNotNullExpressionValue(textView, "tvBalance");
            PushUtilsKt.applySpanText(textView, new RechargeBalanceTextBuilder(rechargeDialogView, balance));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(obj, "it");
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }

    public WalletBalanceHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }
}
