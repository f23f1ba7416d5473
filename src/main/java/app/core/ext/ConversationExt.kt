package app.core.ext

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.guide.bubble.AppUtils
import app.push.util.copyToClipboard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.chat.Conversation

// Chat screen helpers on the conversation, its dialogs and views.

/** The tracking flag of a conversation that began with a super like (a "good match"). */
fun Conversation.getGoodMatchFlag(): String = if (superlike) "good_match" else ""

/** After the server confirmed this user's break, the conversation is broken. */
fun Conversation.refreshStatus() {
    status = "broken"
}

/** Shows this view when [factory] holds and returns it; hides it and returns null otherwise. */
fun View.replaceChild(factory: () -> Boolean): View? {
    isVisible = factory()
    return takeIf { it.isVisible }
}

/** A one-button dialog whose button runs [callback]. */
fun Context.showOkDialog(content: String, okText: String, track: DialogTrack? = null, callback: () -> Unit = {}): AlertDialog =
    AppUtils.showConfirmDialog(this, null, content, okText, "", callback, {}, track)

/** Shows the other user's WeChat id once both agreed to exchange; the button copies it. */
fun showWechat(conversation: Conversation, wechat: String) {
    val context = ActivityUtils.getTopActivity() ?: return
    context.showOkDialog("${conversation.user?.screenName.orEmpty()}的微信号：$wechat", "复制") {
        wechat.copyToClipboard()
        ToastUtils.showShort("已复制到粘贴板")
    }
}
