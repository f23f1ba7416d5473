package app.chat.ui

import b.c.d0.e
import io.belvinor.android.core.data.chat.Conversation

class ConversationUpdater<T>(private val presenter: ChatViewModel) : e<T> {
    override fun accept(conversation: T) {
        // The field is set before the LiveData, so notified observers see the same conversation.
        val value = conversation as Conversation
        presenter.conversation = value
        presenter.conversationLiveData.value = value
    }
}
