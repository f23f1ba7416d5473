package app.chat.ui

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.Conversation

class SendGiftResultConsumer<T>(private val presenter: ChatViewModel) : Consumer<T> {
    override fun accept(response: T) {
        // Same order as RestartResultConsumer: field first, then the LiveData, which must be set on
        // the main thread.
        presenter.also {
            val conversation = response as Conversation
            it.conversation = conversation
            presenter.conversationLiveData.value = conversation
        }
    }
}
