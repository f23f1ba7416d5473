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
    // The callback's argument must be a Conversation, or this cast throws ClassCastException.
    val it2 = it as Conversation
    val i = adapter.getItemPosition(it2)
    // -1 means the adapter lacks this conversation, so it is appended; otherwise that row is
    // replaced in place.
    if (i == -1) {
        adapter.addData(it2)
    } else {
        adapter.setData(i, it2)
    }
    conversations.sortDescending()
    // Refresh the whole list rather than one item, then jump to the top row.
    adapter.notifyDataSetChanged()
    adapter.recyclerView.scrollToPosition(0)
}
