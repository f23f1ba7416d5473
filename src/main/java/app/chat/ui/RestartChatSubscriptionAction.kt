/*
 * Action that opens the goods dialog for the RestartChat feature in the fragment's context.
 */
package app.chat.ui

import unnamed.SubscriptionDialogAction
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.showGoodsDialog
import io.belvinor.android.core.data.DialogTrack

class RestartChatSubscriptionAction(
    val dialogTrack: DialogTrack,
    val showSubscriptionDialog: (() -> Unit)?,
    val fragment: ChatFragment
) : () -> Unit {
    override operator fun invoke() {
        // The argument order differs from showVipSubscriptionDialog: the flag comes before
        // dialogTrack. Both callbacks receive this action, with index 0 or 1.
        fragment.context().showGoodsDialog(
                VipFeatureType.RestartChat,
                true,
                dialogTrack,
                SubscriptionDialogAction(0, this),
                SubscriptionDialogAction(1, this)
        )
    }
}
