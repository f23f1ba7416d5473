/*
 * Holder for left-side text chat rows. It inflates ListItemChatLeftBinding from the parent, and
 * for each message returns a LeftTextBinder built from this holder and that message to fill the
 * row.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import app.chat.ui.LeftTextBinder
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatLeftBinding

class ChatLeftViewHolder(
  parent: ViewGroup,
  val matchId: String,
  val statusCallback: () -> String?,
) : BindingViewHolder<ListItemChatLeftBinding, ChatMessage>(parent, ListItemChatLeftBinding::inflate) {

  override fun createBinder(item: ChatMessage): (ListItemChatLeftBinding) -> Unit {
    return LeftTextBinder(this, item)
  }
}
