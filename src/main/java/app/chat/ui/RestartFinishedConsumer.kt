package app.chat.ui

import app.event.ConversationReadEvent
import app.guide.bubble.showNotificationRequestDialogDefault
import app.commercial.recharge.VipFeatureType
import wallet.WalletManager
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.Conversation
import org.greenrobot.eventbus.EventBus

class RestartFinishedConsumer<T>(private val owner: ConversationHolder) : Consumer<T> {
    /**
     * Each call consumes one RestartChat voucher, posts ConversationReadEvent, and then shows the
     * notification request dialog.
     */
    override fun accept(conversation: T) {
        WalletManager.consumeVoucher(VipFeatureType.RestartChat)
        EventBus.getDefault().post(ConversationReadEvent(conversation as Conversation))
        owner.fragment.context().showNotificationRequestDialogDefault()
    }
}
