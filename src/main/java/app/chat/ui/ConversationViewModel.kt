package app.chat.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.NetworkHub
import app.net.exception.ResponseException
import app.push.util.parseErrorResponse
import app.push.util.requestSuccess
import app.repository.Repositories
import app.user.UserSession
import io.belvinor.android.core.data.ChatMessageListResponse
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.android.core.data.chat.Payload
import io.belvinor.android.core.data.chat.SendingTask
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

/**
 * One open conversation: its state, its cached messages (Repositories.chatMessageCache, by
 * conversation id), the pages of its history, sending and marking read.
 */
class ConversationViewModel(var conversation: Conversation) : ViewModel() {

    val conversationLiveData = MutableLiveData(conversation)

    /** The key of the next older page; null once the oldest page has come. */
    private var loadMoreKey: Any? = null

    private val messages: MutableList<ChatMessage>
        get() = Repositories.chatMessageCache.messages[conversation.id]!!

    init {
        EventBus.getDefault().register(this)
    }

    fun currentStatus(): String = conversationLiveData.value?.status ?: conversation.status

    fun isExpired() = currentStatus() == "expired"

    fun isLingering() = currentStatus() == "lingering"

    /** The next older page (the first call gets the newest), oldest message first. */
    fun fetchMessages(): Observable<ChatMessageListResponse> {
        val request = NetworkHub.client.post("/1.0/im/message/list", ChatMessageListResponse::class.java)
        request.param("conversationId", conversation.id)
        request.param("loadMoreKey", loadMoreKey)
        return request.asObservable()
            .doOnNext {
                loadMoreKey = it.loadMoreKey
                messages.addAll(0, it.data.filter { message -> message !in messages })
            }
    }

    /** The newest page again (after a reconnect or on a new day): messages not yet cached show as received ones. */
    fun fetchLatest() {
        val request = NetworkHub.client.post("/1.0/im/message/list", ChatMessageListResponse::class.java)
        request.param("conversationId", conversation.id)
        request.asObservable().subscribe({ page -> page.data.filter { it !in messages }.forEach { updateCache(it) } }, {})
    }

    /**
     * Puts a message of this conversation into the cache (a known one is replaced) and runs
     * onUpdated; a message of another conversation changes nothing.
     */
    fun updateCache(message: ChatMessage, onUpdated: () -> Unit) {
        if (message.conversationId != conversation.id) return
        val index = messages.indexOf(message)
        if (index == -1) messages.add(message) else messages[index] = message
        onUpdated()
    }

    /** Caches the message and has the open chat show it (ChatFragment's ChatMessageReceivedEvent). */
    fun updateCache(message: ChatMessage) {
        updateCache(message) { EventBus.getDefault().post(app.event.ChatMessageReceivedEvent(message)) }
    }

    /** Sends a new message or again a failed one: shown at once as sending (status 1), then as sent or failed. */
    fun send(message: ChatMessage) {
        message.status = 1
        message.error = null
        updateCache(message)
        val request = NetworkHub.client.post("/1.0/im/message/send", ChatMessage::class.java)
        request.param("conversationId", conversation.id)
        request.param("type", message.type)
        request.param("payload", message.payload)
        request.param("localId", message.localId)
        request.asObservable()
            .subscribe(SaveMessageConsumer(this, message)) {
                SendErrorHandler(this, message)((it as? ResponseException)?.response?.body.parseErrorResponse())
            }
    }

    /** A new message of the current user in this conversation, sending until the server answers. */
    fun newMessage(type: String, payload: Payload) = ChatMessage(
        type = type,
        payload = payload,
        user = UserSession.get().user,
        conversationId = conversation.id,
        localId = UUID.randomUUID().toString(),
        localCreatedAt = System.currentTimeMillis()
    )

    fun sendText(text: String) = send(newMessage("text", Payload(text = text)))

    /** A sticker goes out by its key. */
    fun sendSticker(key: String) = send(newMessage("sticker", Payload(sticker = key)))

    /** A message's new state (a sent or failed one of this conversation) into the cache, then onUpdated. */
    fun sendMessage(message: ChatMessage, onUpdated: () -> Unit) = updateCache(message, onUpdated)

    fun postAction(action: () -> Unit) = action()

    /** A resend (ChatMessage.post) of a message of this conversation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(task: SendingTask) {
        if (task.message.conversationId == conversation.id) send(task.message)
    }

    /** Tells the server the conversation is read, then runs onRead (null: nothing more). */
    fun statusChange(onRead: (() -> Unit)?) {
        val request = NetworkHub.requestSuccess("/1.0/im/conversation/read")
        request.param("conversationId", conversation.id)
        request.asObservable()
            .subscribe({
                conversation.unread = false
                onRead?.invoke()
            }, {})
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }
}

/** The chat's view model under the name the result consumers use. */
typealias ChatViewModel = ConversationViewModel

/** The property form RestartGuideFinishCallback reads. */
val ConversationViewModel.isExpired: Boolean get() = isExpired()

val ConversationViewModel.isLingering: Boolean get() = isLingering()
