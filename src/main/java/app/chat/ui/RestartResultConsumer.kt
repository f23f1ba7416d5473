package app.chat.ui

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.Conversation

class RestartResultConsumer<T>(private val presenter: ChatViewModel) : Consumer<T> {
    override fun accept(conversation: T) {
        // The field is set before the LiveData, so notified observers see the same conversation.
        val value = conversation as Conversation
        presenter.conversation = value
        presenter.conversationLiveData.value = value
    }
}
