/*
 * Rx consumer that merges a server reply into a pending local message and caches it.
 */
package app.chat.ui

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.ChatMessage

class SaveMessageConsumer<T>(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage
) : Consumer<T> {
    override fun accept(response: T) {
        // The response must be a ChatMessage, or this cast throws.
        val responseMessage = response as ChatMessage
        message.retain(responseMessage)
        // The status is set after retain, so it does not depend on what retain copies.
        responseMessage.status = 0
        viewModel.updateCache(responseMessage)
    }
}
