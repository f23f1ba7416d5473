package app.chat.conversationlist

import android.view.View
import app.chat.conversation.ConversationListUpdater
import app.event.ChatMessageReceivedEvent
import app.event.StatusChangeEvent
import app.net.NetworkHub
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.ConversationListResponse
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.base.widget.EmptyView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

/** One page (the next after pendingValue's key) of the user's conversations (/1.0/im/conversation/list), newest first; status narrows it. */
fun BaseConversationListFragment.conversationList(status: String?): Observable<ConversationListResponse> {
    val request = NetworkHub.client.post("/1.0/im/conversation/list", ConversationListResponse::class.java)
    request.param("loadMoreKey", pendingValue)
    status?.let { request.param("status", it) }
    // The first page replaces the rows, a later one is appended.
    val firstPage = pendingValue == null
    return request.asObservable().doOnNext { if (firstPage) adapter.setList(it.data) else adapter.addData(it.data) }
}

/**
 * The home tab of conversations. A message that arrives moves its conversation to the top (fetched
 * anew); a status change reloads the list.
 */
class ChatListFragment : BaseConversationListFragment() {

    override fun createConversationList(): Observable<ConversationListResponse> = conversationList(null)

    override fun createEmptyView(): View = EmptyView(requireContext()).apply {
        bindState(content = "还没有对话，去匹配页看看吧", trackType = "conversation")
    }

    override fun isEventBusEnabled() = true

    override fun unspecifiedPageName(): PageName = PageName.CHAT_LIST

    /** The tab is on screen: its first page loads and the page view is tracked (not automatic here). */
    override fun onResume() {
        super.onResume()
        refreshIfVisible()
    }

    @Subscribe
    fun onEvent(event: ChatMessageReceivedEvent) {
        val message = event.message
        val request = NetworkHub.client.post("/1.0/im/conversation/get", Conversation::class.java)
        request.param("conversationId", message.conversationId)
        addToDisposables(
            request.asObservable()
                .doOnNext(ConversationListUpdater(adapter.data, adapter, message))
                .subscribe({}, {})
        )
    }

    @Subscribe
    fun onEvent(event: StatusChangeEvent) {
        loadData()
    }
}
