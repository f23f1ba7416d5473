package app.chat.conversationlist

import android.view.View
import androidx.core.view.isVisible
import app.chat.conversation.ConversationListUpdater
import app.chat.ui.RefreshEvent
import app.event.ChatMessageReceivedEvent
import app.event.ResumeEvent
import app.event.StatusChangeEvent
import app.image.load.loadInto
import app.net.NetworkHub
import app.push.util.setThrottledClickListener
import app.ui.binding.FragmentChatListBinding
import app.ui.image.UserBadgeStyle
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.ConversationListResponse
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.base.widget.EmptyView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import unnamed.FragmentHolder2
import unnamed.OpenFragHubLambda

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
 * The home tab of conversations (the expired ones have their own list, opened from the header). A
 * message that arrives moves its conversation to the top (fetched anew); a status change, a reconnect
 * and a new day reload the list.
 */
class ChatListFragment : BaseConversationListFragment() {

    override fun createConversationList(): Observable<ConversationListResponse> {
        if (pendingValue == null) loadExpiredEntry()
        return conversationList(null)
    }

    /** The header (includedView) opens the expired conversations (OpenFragHubLambda kind 0). */
    override fun getViewCreatedCallback(): (FragmentChatListBinding) -> Unit = { binding ->
        super.getViewCreatedCallback()(binding)
        binding.item.root.setThrottledClickListener { OpenFragHubLambda(0, FragmentHolder2(this)).invoke(it) }
    }

    /** The header shows while the user has expired conversations, with the newest one's user. */
    private fun loadExpiredEntry() {
        val request = NetworkHub.client.post("/1.0/im/conversation/list", ConversationListResponse::class.java)
        request.param("status", "expired")
        addToDisposables(request.asObservable().subscribe({ page ->
            val header = binding.item
            header.root.isVisible = page.data.isNotEmpty()
            val user = page.data.firstOrNull()?.user ?: return@subscribe
            header.titleText.text = "已过期的对话"
            header.subtitleText.text = user.screenName
            header.avatarImage.loadInto(user.avatar?.picUrl, UserBadgeStyle(user))
        }, {}))
    }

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

    /** A new day (MainActivity's midnight task): the rows' days move on. */
    @Subscribe
    fun onEvent(event: RefreshEvent) = reload()

    /** The socket is connected again, or a match was just made: what came meanwhile is listed. */
    @Subscribe
    fun onEvent(event: ResumeEvent) = reload()

    private fun reload() {
        if (view != null) loadData()
    }
}
