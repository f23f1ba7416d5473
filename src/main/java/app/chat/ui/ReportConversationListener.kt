/*
 * Reports the open conversation from a menu item, sending empty strings when it has no user, and
 * breaks the match in the callback given to reportConversation.
 */
package app.chat.ui

import android.view.MenuItem
import app.guide.bubble.*

internal class ReportConversationListener(private val chatPage: ChatFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        chatPage.context2.reportConversation(
            "conversation",
            chatPage.conversation.user?.id ?: "",
            chatPage.conversation.id,
            chatPage.conversation.user?.screenName ?: ""
        ) {
            chatPage.breakMatch()
        }
        // Returning true consumes the click.
        return true
    }
}
