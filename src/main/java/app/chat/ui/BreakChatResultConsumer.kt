package app.chat.ui

import app.core.event.ConversationRefreshEvent
import bus.event.core.EventHub
import io.belvinor.android.core.data.base.SuccessResponse
import reactive.core.callbacks.Receiver

internal class BreakChatResultConsumer<T>(private val target: ConversationViewModel) : Receiver<T> {

  override fun accept(t: T) {
    (t as SuccessResponse).run {
      val refreshEvent = ConversationRefreshEvent(target.conversation)
      EventHub.getDefault().post(refreshEvent)
    }
  }
}
