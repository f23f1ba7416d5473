/*
 * Shows the super-like purchase dialog with three actions and re-enables the fragment's buttons
 * when the dialog is dismissed.
 */
package app.match.recommend

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.DialogTrack
import kotlin.jvm.internal.Ref

class SuperLikeDialogAction(
    val clickHandler: SuperLikeClickHandler,
    private val dialogTrack: DialogTrack,
    val showGoodsDialog: Ref.ObjectRef<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        AppUtils.showSuperLikeGoodsDialog(clickHandler.fragment.context2, VipFeatureType.SuperLike, dialogTrack, true, {
            // The first action subscribes to VIP with the super_like_dialog source.
            SubscriptionManager(clickHandler.fragment.context2).subscribeUserVip("super_like_dialog", dialogTrack, false)
        }, {
            // The second action opens the VIP purchase page and, only when the new VIP flow is
            // off, also shows the goods dialog held in the shared Ref.
            WebUrlIntent(clickHandler.fragment.context2, FlowsDefaultWebPage.BUY_VIP, dialogTrack.copy(referrerPage = "shop_model")).start()
            if (!clickHandler.fragment.enableNewVipFlow()) {
                showGoodsDialog.element()
            } else {
                Unit
            }
        }, {
            // The third action opens the girl VIP purchase page.
            WebUrlIntent(clickHandler.fragment.context2, FlowsDefaultWebPage.BUY_GIRL_VIP, dialogTrack.copy(referrerPage = "shop_model")).start()
        }).setOnDismissListener(DialogDismissListener2(this))
    }
}
