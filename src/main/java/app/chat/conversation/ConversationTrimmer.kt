/*
 * Builds a Consumer that ignores its value and removes the first conversation; an empty list
 * throws.
 */
package app.chat.conversation

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.Conversation

fun ConversationTrimmer(conversations: MutableList<Conversation>): Consumer<Any?> = Consumer<Any?> {
    conversations.removeAt(0)
}
