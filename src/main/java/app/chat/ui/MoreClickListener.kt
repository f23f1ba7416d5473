package app.chat.ui

import android.view.MenuItem
import android.view.View
import app.chat.ui.createPopupMenu
import app.chat.ui.showPopupMenu

class MoreClickListener(private val fragment: ChatFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val popupMenu = view.createPopupMenu()
        // Cleared first so the menu holds only the items added below.
        popupMenu.menu.clear()
        when {
            // The WeChat exchange item appears only when dayInfo.current equals exactly 3.0.
            // Unmatch and report are always added.
            fragment.conversation.dayInfo?.current == 3.0f -> {
                popupMenu.menu.add("交换微信")
                        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                        .setOnMenuItemClickListener(ExchangeWechatMenuListener)
            }
        }
        popupMenu.menu.add("解除匹配")
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                .setOnMenuItemClickListener(UnmatchMenuListener(fragment))
        popupMenu.menu.add("举报")
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                .setOnMenuItemClickListener(ReportConversationListener(fragment))
        fragment.context().showPopupMenu(popupMenu)
    }
}
