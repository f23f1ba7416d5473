/*
 * Builds an RxJava Consumer that takes each emitted Conversation and replaces it in the adapter or
 * appends it if absent. It then re-sorts the list in descending natural order, redraws every row
 * and scrolls to the top. A value that is not a Conversation throws ClassCastException.
 */
package app.chat.conversation

import app.chat.conversationlist.ConversationAdapter
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.Conversation

fun ConversationListUpdater(
    conversations: MutableList<Conversation>,
    adapter: ConversationAdapter,
    message: ChatMessage
): Consumer<Any?> = Consumer<Any?> {
    val conversation = it as Conversation
    val position = adapter.getItemPosition(conversation)
    if (position == -1) {
        adapter.addData(conversation)
    } else {
        adapter.setData(position, conversation)
    }
    conversations.sortDescending()
    adapter.notifyDataSetChanged()
    adapter.recyclerView.scrollToPosition(0)
}
