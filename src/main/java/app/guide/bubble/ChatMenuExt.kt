package app.guide.bubble

import android.content.Context
import androidx.appcompat.widget.PopupMenu
import android.widget.TextView
import app.chat.ui.reportConversation
import app.push.util.copyToClipboard
import app.push.util.isNotificationEnabled
import com.blankj.utilcode.util.ToastUtils

// Chat message menus and the notification prompt after a chat starts.

/**
 * A long press on a message shows [items]: "复制" copies its text, "举报" reports its sender
 * ([userId], [screenName]).
 */
fun TextView.setupLongClickMenu(items: List<String>, userId: String, screenName: String) {
    setOnLongClickListener {
        val menu = PopupMenu(context, this)
        items.forEach { menu.menu.add(it) }
        menu.setOnMenuItemClickListener { item ->
            when (item.title) {
                "复制" -> {
                    text.toString().copyToClipboard()
                    ToastUtils.showShort("已复制")
                }
                "举报" -> context.reportConversation("user", userId, "", screenName) {}
            }
            true
        }
        menu.show()
        true
    }
}

fun TextView.setCopyMenu(items: List<String>, userId: String, screenName: String) = setupLongClickMenu(items, userId, screenName)

/** With the app's notifications off, asks to turn them on (the system settings). */
fun Context.showNotificationRequestDialogDefault() {
    if (isNotificationEnabled(this)) return
    showConfirmDialog(
        title = "打开通知",
        message = "打开通知，TA的消息第一时间告诉你",
        okText = "去打开",
        cancelText = "暂不",
        onConfirm = { AppUtils.openNotificationSettings(this) }
    )
}
