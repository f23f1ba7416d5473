/*
 * Holder for right-side chat rows. It inflates ListItemChatRightBinding from the parent, and for
 * each message returns a RightMessageBinder built from this holder and that message as the
 * function that fills the row.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import app.chat.ui.RightMessageBinder
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatRightBinding

class ChatRightViewHolder(
  parent: ViewGroup,
  val matchId: String,
  val statusCallback: () -> String?,
) : BindingViewHolder<ListItemChatRightBinding, ChatMessage>(parent, ListItemChatRightBinding::inflate) {

  override fun createBinder(item: ChatMessage): (ListItemChatRightBinding) -> Unit {
    return RightMessageBinder(this, item)
  }
}
