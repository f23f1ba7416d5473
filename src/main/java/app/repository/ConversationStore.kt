/*
 * Keeps conversations by String key in insertion order; findByUserId scans them and returns the
 * first whose user id matches, or null.
 */
package app.repository

import io.belvinor.android.core.data.chat.Conversation
import java.util.LinkedHashMap

class ConversationStore {

    val conversations: MutableMap<String, Conversation> = LinkedHashMap()

    fun findByUserId(id: String): Conversation? {
        return conversations.values.firstOrNull { it.user?.id == id }
    }
}
