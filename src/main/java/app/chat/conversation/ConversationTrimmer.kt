package app.chat.conversation

import b.c.d0.e
import io.belvinor.android.core.data.chat.Conversation

fun ConversationTrimmer(conversations: MutableList<Conversation>): e<Any?> = e<Any?> {
    // Drops the head entry. This throws IndexOutOfBoundsException when the list is empty.
    conversations.removeAt(0)
}
