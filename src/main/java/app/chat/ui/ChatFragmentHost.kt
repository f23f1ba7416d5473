package app.chat.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.guide.bubble.AppUtils
import android.view.View
import android.widget.ImageView
import app.net.NetworkHub
import app.push.util.requestSuccess
import app.tracking.EventTracker
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.ralrero.match.proto.MatchInfo
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.android.core.data.chat.Payload
import io.belvinor.android.core.data.chat.SendingTask
import io.belvinor.match.base.widget.CustomDialogView
import org.greenrobot.eventbus.EventBus
import java.util.UUID

// ChatFragment as its helper classes reach it: they hold the fragment itself ("this$0").
typealias ChatPageHost = ChatFragment
typealias ChatFragmentRef = ChatFragment
typealias ConversationHolder = ChatFragment
typealias ProfileDialogHolder = ChatFragment

val ChatFragment.fragment: ChatFragment get() = this

fun ChatFragment.context(): Context = requireContext()

val ChatFragment.chatViewModel: ConversationViewModel get() = viewModel

fun ChatFragment.getConversation(): Conversation = conversation

fun ChatFragment.reload() = loadMessages(false)

/** A conversation loaded anew (ConversationObserver, on each change of the LiveData): the input shows its state. */
fun ChatFragment.onConversationLoaded(conversation: Conversation) = updateInputState(conversation)

/** The chat's dialogs track the other user, the match, the action and a flag. */
fun DialogTrack(action: String, targetUserId: String, matchId: String, extra: String = ""): DialogTrack =
    DialogTrack(oppositeId = targetUserId, matchId = matchId, type = action, matchStatus = extra)

fun CustomDialogView.setOnBtnCancelClick(listener: () -> Unit) {
    onBtnCancelClick = listener
}

fun CustomDialogView.setOnBtnOkClick(listener: (String) -> Unit) {
    onBtnOkClick = listener
}

/** The chat page's events carry the conversation's status in their match info. */
fun EventTracker.setStatusProvider(provider: (MatchInfo.Builder) -> Unit) {
    val before = matchInfoBuilder
    matchInfoBuilder = { before(it); provider(it) }
}

/** The chat page's events carry the match id in their match info. */
fun EventTracker.setMatchIdProvider(provider: (MatchInfo.Builder) -> Unit) = setStatusProvider(provider)

class TrackStatusProvider(private val fragment: ChatFragment) : (MatchInfo.Builder) -> Unit {
    override fun invoke(builder: MatchInfo.Builder) {
        builder.status = fragment.viewModel.currentStatus()
    }
}

class TrackMatchIdProvider(private val fragment: ChatFragment) : (MatchInfo.Builder) -> Unit {
    override fun invoke(builder: MatchInfo.Builder) {
        builder.matchId = fragment.conversation.matchId
    }
}

/** The app bar's back arrow. */
class BackClickListener(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() = fragment.goBack()
}

/** A panel opened or closed: the list keeps showing the latest message. */
class PanelStateCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() = fragment.scrollToBottom()
}

/** A new message of the current user in the open conversation, sending until the server answers. */
fun ChatFragment.newMessage(type: String, payload: Payload) = viewModel.newMessage(type, payload)

/** The send button: a non-empty text goes out as a text message. */
class SendTextListener(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isEmpty()) return
        fragment.viewModel.send(fragment.newMessage("text", Payload(text = text)))
    }
}

/** A sticker tapped in the panel goes out as a sticker message (its key). */
class StickerClickListener(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(key: String) {
        fragment.viewModel.send(fragment.newMessage("sticker", Payload(sticker = key)))
    }
}

/** Once the conversation is read, the unread badges are fetched again. */
object MessagesReadCallback : () -> Unit {
    override fun invoke() = UnreadLiveData.getInstance().fetchBadgeStats()
}

/** Ends the restart animation: the background goes away again. */
class RestartAnimationEndTask(private val view: ImageView, private val fragment: ChatFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        view.visibility = View.GONE
    }
}

/** Sends a failed message again (the open chat's view model sends it). */
fun ChatMessage.post() {
    EventBus.getDefault().post(SendingTask(Conversation(id = conversationId), this, silent = false, markAsRead = true))
}

/**
 * Asks for the reason and reports the other user of the conversation (/1.0/report/create), then runs
 * onReported.
 */
fun Context.reportConversation(type: String, targetUserId: String, conversationId: String, screenName: String, onReported: () -> Unit) {
    val reasons = arrayOf("骚扰谩骂", "色情低俗", "虚假资料", "广告诈骗", "其他")
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle("举报$screenName")
        .setItems(reasons) { _, which ->
            val request = NetworkHub.requestSuccess("/1.0/report/create")
            request.param("type", type)
            request.param("targetUserId", targetUserId)
            request.param("conversationId", conversationId)
            request.param("reason", reasons[which])
            request.asObservable().subscribe({
                ToastUtils.showShort("举报成功")
                onReported()
            }, {})
        }
        .show()
}

/** The chat's confirm dialogs: [callback] on the ok button, [track] for the show. */
fun Context.showConfirmDialog(
    title: String? = null,
    content: String,
    okText: String = "确定",
    cancelText: String = "取消",
    callback: () -> Unit,
    track: DialogTrack? = null
): AlertDialog = AppUtils.showConfirmDialog(this, title, content, okText, cancelText, callback, {}, track)

/** Puts [text] into the chat input at the cursor. */
fun ChatFragment.insertText(text: String) {
    val input = binding.chatInputLayout.binding.input
    input.text?.insert(input.selectionStart.coerceAtLeast(0), text)
}

/** Puts [text] into the chat input in place of what was typed, the cursor after it. */
fun ChatFragment.replaceText(text: String) {
    val input = binding.chatInputLayout.binding.input
    input.setText(text)
    input.setSelection(input.length())
}
