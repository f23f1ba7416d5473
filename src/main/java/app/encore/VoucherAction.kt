/*
 * Handles a match-again tap based on wallet state. With a positive voucher count it consumes a
 * voucher and refreshes. Otherwise non-basic members see the subscription dialog, whose follow-up
 * is the confirm dialog.
 */
package app.encore

import app.commercial.recharge.VipFeatureType
import app.user.UserSession
import io.belvinor.android.core.data.WalletResponse
import wallet.WalletManager

class VoucherAction(
    val walletResponse: WalletResponse,
    val showSubscriptionDialog: ((() -> Unit) -> Unit),
    val scope: EncoreEmptyScope
) : () -> Unit {
    override fun invoke() {
        // Counts of zero or below fall through to the dialog branches.
        if (walletResponse.encoreVouchers > 0) {
            WalletManager.consumeVoucher(VipFeatureType.MatchAgain)
            scope.refreshCallback()
        } else if (!UserSession.get().isBasicMember()) {
            showSubscriptionDialog(SubscriptionConfirmAction(this))
        } else {
            // 基础会员点击之后弹出二次确认弹窗
            scope.showConfirmDialog()
        }
    }
}
