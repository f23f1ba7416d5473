package app.chat.ui

import app.core.event.ConversationRefreshEvent
import org.greenrobot.eventbus.EventBus as EventHub
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer as Receiver

internal class BreakChatResultConsumer<T>(private val target: ConversationViewModel) : Receiver<T> {

  override fun accept(t: T) {
    (t as SuccessResponse).run {
      val refreshEvent = ConversationRefreshEvent(target.conversation)
      EventHub.getDefault().post(refreshEvent)
    }
  }
}
