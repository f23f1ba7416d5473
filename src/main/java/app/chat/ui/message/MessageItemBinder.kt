package app.chat.ui.message

/** What the message rows share: the conversation open in the chat screen, null when none is. */
class MessageItemBinder {
    companion object {
        var conversationId: String? = null
    }
}
