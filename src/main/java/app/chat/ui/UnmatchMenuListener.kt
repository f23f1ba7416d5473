/*
 * Shows a confirm dialog before unmatching, runs UnmatchConfirmAction for the page on confirm, and
 * always consumes the click.
 */
package app.chat.ui

import android.view.MenuItem
import app.guide.bubble.*

internal class UnmatchMenuListener(private val chatPage: ChatFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        chatPage.context2.showConfirmDialog(
            null,
            "⚠️解除匹配后，你们将从双方的会话列表中消失，聊天记录也不再保存。是否确认此操作？",
            onConfirm = UnmatchConfirmAction(chatPage)
        )
        return true
    }
}
