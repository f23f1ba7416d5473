/*
 * Handles a match-again tap when the balance is short. It shows a toast, then opens the wallet
 * purchase dialog with the missing amount. The dialog's confirm action opens the scope's confirm
 * dialog, and its other action opens the subscription dialog, which in turn leads to the goods
 * dialog.
 */
package app.encore

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.showWalletPurchaseDialog
import app.guide.bubble.toTrackName
import app.util.ToastUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import kotlin.jvm.internal.Ref

class WalletPurchaseAction(
    val walletResponse: WalletResponse,
    val showSubscriptionDialog: ((() -> Unit) -> Unit),
    val showGoodsDialog: Ref.ObjectRef<() -> Unit>,
    val scope: EncoreEmptyScope
) : () -> Unit {
    override fun invoke() {
        ToastUtils.show("橙果不足", 0)
        val featureType = VipFeatureType.MatchAgain
        val track = DialogTrack(feature = toTrackName(featureType))
        val ctx = scope.setupEmptyView.context
        showWalletPurchaseDialog(
            ctx,
            featureType,
            scope.encoreUnitPrice - walletResponse.balance,
            track,
            PurchaseConfirmAction(this),
            SubscriptionDialogAction(this)
        )
    }
}
