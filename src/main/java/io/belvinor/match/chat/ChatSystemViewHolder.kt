/*
 * Holder for system chat rows. It inflates ListItemChatSystemBinding from the parent, and for each
 * message returns a SystemMessageBinder built from this holder and that message to fill the row.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import app.chat.ui.SystemMessageBinder
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatSystemBinding

class ChatSystemViewHolder(
  parent: ViewGroup,
  val matchId :String,
  val statusCallback: () -> String?,
) : BindingViewHolder<ListItemChatSystemBinding, ChatMessage>(parent, ListItemChatSystemBinding::inflate) {
  companion object {
    /**
     * The holder's view type constant, fixed at 0.
     */
    const val VIEW_TYPE = 0
  }

  override fun createBinder(item: ChatMessage): (ListItemChatSystemBinding) -> Unit {
    return SystemMessageBinder(this, item)
  }
}
