/*
 * Action that opens the VIP subscription dialog for the RestartChat feature in the fragment's
 * context and returns that call's result.
 */
package app.chat.ui

import unnamed.ToggleGoodsDialogAction
import kotlin.jvm.internal.Ref
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.showVipSubscriptionDialog
import io.belvinor.android.core.data.DialogTrack

class RestartChatDialogAction(
    val dialogTrack: DialogTrack,
    @JvmField val showGoodsDialog: Ref.ObjectRef<() -> Unit>,
    val fragment: ChatFragment
) : () -> Any? {
    /**
     * Both callbacks get this action itself, with index 0 or 1, so they can reach its public
     * fields: the dialog track, the ObjectRef holding a lambda, and the fragment.
     */
    override operator fun invoke(): Any? =
        fragment.context().showVipSubscriptionDialog(
                VipFeatureType.RestartChat,
                dialogTrack,
                true,
                ToggleGoodsDialogAction(0, this),
                ToggleGoodsDialogAction(1, this)
        )
}
