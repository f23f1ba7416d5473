package app.chat.ui

import io.belvinor.android.core.data.WalletResponse
import kotlin.jvm.internal.Ref

/**
 * The restart hint under an expired conversation: with a restart voucher left the restart is only
 * confirmed; without one the VIP offer opens, whose other choice is the goods dialog, whose other
 * choice leads back to the VIP offer. A purchase completed in either restarts the conversation.
 */
class RestartChatAction(
    private val handler: ExpiredStateCallback,
    private val wallet: WalletResponse
) : () -> Unit {
    override fun invoke() {
        val fragment = handler.fragment
        if (wallet.restartVouchers > 0) {
            fragment.restartConversation(true)
            return
        }
        val conversation = handler.conversation
        val track = DialogTrack("restart_conversation", conversation.user?.id ?: "", conversation.matchId)
        val showGoodsDialog = Ref.ObjectRef<() -> Unit>()
        val showSubscriptionDialog = RestartChatDialogAction(track, showGoodsDialog, fragment)
        showGoodsDialog.element = RestartChatSubscriptionAction(track, { showSubscriptionDialog() }, fragment)
        showSubscriptionDialog()
    }
}
