/*
 * Builds an RxJava Consumer that ignores the emitted value and inserts a new Conversation, made
 * from the message's conversation id and user, at the front of the list.
 */
package app.chat.conversation

import app.chat.conversationlist.ConversationAdapter
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.Conversation

fun ConversationInserter(
    conversations: MutableList<Conversation>,
    adapter: ConversationAdapter,
    message: ChatMessage
): Consumer<Any?> = Consumer<Any?> {
    conversations.add(0, Conversation(id = message.conversationId, user = message.user))
}
