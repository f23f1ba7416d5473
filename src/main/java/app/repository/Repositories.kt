/*
 * Companion holds a shared instance plus replaceable conversation store and message cache.
 */
package app.repository

class Repositories {

    companion object {
        val instance = Repositories()

        var conversationStore = ConversationStore()
        var chatMessageCache = ChatMessageCache()
    }
}
