package app.chat.ui

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.Conversation

class SendGiftResultConsumer<T>(private val viewModel: ChatViewModel) : Consumer<T> {
    override fun accept(response: T) {
        // Same order as RestartResultConsumer: field first, then the LiveData, which must be set on
        // the main thread.
        viewModel.also {
            val conversation = response as Conversation
            it.conversation = conversation
            viewModel.conversationLiveData.value = conversation
        }
    }
}
