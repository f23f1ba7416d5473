/*
 * Tells the user the balance is short via a toast, then shows an insufficient-balance dialog whose
 * two DialogActionRunner actions hold this object.
 */
package app.match.card.ui

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.createTrackInfo
import app.guide.bubble.showInsufficientDialog
import app.util.ToastUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import unnamed.DialogActionRunner

class InsufficientBalanceDialog(
    val handler: WalletResponseHandler,
    val wallet: WalletResponse,
    val showConfirmDialog: () -> Unit,
    val showSubscriptionDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        ToastUtils.show("橙果不足", 0)
        val vipType = VipFeatureType.MatchAgain
        val track = DialogTrack(trackInfo = vipType.createTrackInfo())
        // The shortfall is maxCount minus balance, e.g. 10 - 3 = 7; reached from
        // WalletResponseHandler's last branch it is always positive.
        handler.click.context.showInsufficientDialog(
            vipType,
            handler.click.view.maxCount - wallet.balance,
            track,
            DialogActionRunner(0, this),
            DialogActionRunner(1, this)
        )
    }
}
