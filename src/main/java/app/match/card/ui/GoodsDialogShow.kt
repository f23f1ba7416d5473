/*
 * Shows the MatchAgain VIP dialog with a track built from that feature type; each of its two
 * actions is a WalletMatchAction holding this object, so the action can reach the handler, wallet,
 * shared goods-dialog holder and confirm callback.
 */
package app.match.card.ui

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.createTrackInfo
import app.guide.bubble.showDialogWithTrack
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import kotlin.jvm.internal.Ref
import unnamed.WalletMatchAction

class GoodsDialogShow(
    val handler: WalletResponseHandler,
    val wallet: WalletResponse,
    val showGoodsDialog: Ref.ObjectRef<() -> Unit>,
    val showConfirmDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val vipType = VipFeatureType.MatchAgain
        val track = DialogTrack(trackInfo = vipType.createTrackInfo())
        handler.click.context.showDialogWithTrack(
            vipType,
            track,
            true,
            WalletMatchAction(0, this),
            WalletMatchAction(1, this),
        )
    }
}
