package unnamed;

import android.widget.TextView;

import app.commercial.recharge.PurchaseTokenAction;
import app.commercial.recharge.RechargeBalanceTextBuilder;
import app.push.util.PushUtilsKt;
import app.ui.binding.RechargeBinding;

import io.belvinor.android.core.data.WalletResponse;
import io.belvinor.match.commercial.RechargeDialogView;

/**
 * Wallet callback chosen by index: 1 writes the balance into the recharge dialog's balance label,
 * and 0 runs the stored action. Any other index throws a NullPointerException.
 */
public final class WalletBalanceHandler extends u3.w.c.k implements u3.w.b.l {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            WalletResponse walletResponse = (WalletResponse) obj;
            u3.w.c.j.e(walletResponse, "it");
            RechargeDialogView rechargeDialogView = ((PurchaseTokenAction) this.target).this$0;
            RechargeBinding rechargeBinding = rechargeDialogView.binding;
            int balance = walletResponse.getBalance();
            TextView textView = rechargeBinding.labelText;
            u3.w.c.j.d(textView, "tvBalance");
            PushUtilsKt.applySpanText(textView, new RechargeBalanceTextBuilder(rechargeDialogView, balance));
            return u3.o.a;
        }
        u3.w.c.j.e((WalletResponse) obj, "it");
        ((u3.w.b.a) this.target).invoke();
        return u3.o.a;
    }

    public WalletBalanceHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }
}
