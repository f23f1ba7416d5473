package unnamed;

import app.match.card.ui.GoodsDialogShow;
import app.commercial.recharge.VipFeatureType;
import wallet.WalletManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletMatchAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 consumes the match-again feature, 1 picks the goods or confirm dialog.
    public final int kind;
    public final Object owner;

    public WalletMatchAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // The voucher is consumed before the success callback receives true.
                WalletManager.INSTANCE.consumeVoucher(VipFeatureType.MatchAgain);
                ((GoodsDialogShow) this.owner).this$0.this$0.this$0.getOnSuccessCallBack().invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // With no encore vouchers, the goods dialog opens only when balance is below
                // requiredBalance. Otherwise, and whenever any voucher remains, the confirm dialog
                // opens. For example, balance 5 against 10 required opens goods, while balance 10
                // confirms.
                if (((GoodsDialogShow) this.owner).$wallet.getEncoreVouchers() == 0) {
                    int balance = ((GoodsDialogShow) this.owner).$wallet.getBalance();
                    GoodsDialogShow goodsDialogShow = (GoodsDialogShow) this.owner;
                    if (balance < goodsDialogShow.this$0.this$0.this$0.requiredBalance) {
                        ((Function0) goodsDialogShow.$showGoodsDialog.element).invoke();
                    } else {
                        ((GoodsDialogShow) this.owner).$showConfirmDialog.invoke();
                    }
                } else {
                    ((GoodsDialogShow) this.owner).$showConfirmDialog.invoke();
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
