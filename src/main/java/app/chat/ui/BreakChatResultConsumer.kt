/*
 * Posts a ConversationRefreshEvent for the view model's conversation once a request reports
 * success.
 */
package app.chat.ui

import app.core.event.ConversationRefreshEvent
import org.greenrobot.eventbus.EventBus
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer

internal class BreakChatResultConsumer<T>(private val target: ConversationViewModel) : Consumer<T> {

  override fun accept(t: T) {
    (t as SuccessResponse).run {
      val refreshEvent = ConversationRefreshEvent(target.conversation)
      EventBus.getDefault().post(refreshEvent)
    }
  }
}
