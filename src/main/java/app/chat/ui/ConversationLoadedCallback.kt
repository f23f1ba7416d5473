package app.chat.ui

import app.event.ConversationReadEvent
import app.guide.bubble.showNotificationRequestDialogDefault
import app.commercial.recharge.VipFeatureType
import wallet.WalletManager
import b.c.d0.e
import io.belvinor.android.core.data.chat.Conversation

class ConversationLoadedCallback<T>(private val owner: ConversationHolder) : e<T> {
    /**
     * Each call consumes one RestartChat voucher, posts ConversationReadEvent, and then shows the
     * notification request dialog.
     */
    override fun accept(conversation: T) {
        WalletManager.consumeVoucher(VipFeatureType.RestartChat)
        z3.b.a.c.b().f(ConversationReadEvent(conversation as Conversation))
        owner.fragment.context().showNotificationRequestDialogDefault()
    }
}
