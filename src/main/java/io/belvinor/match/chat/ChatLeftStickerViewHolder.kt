/*
 * Holder for left-side sticker chat rows. It inflates ListItemChatLeftStickerBinding from the
 * parent, and for each message returns a LeftStickerBinder built from this holder and that message
 * as the function that fills the row.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import app.chat.ui.LeftStickerBinder
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatLeftStickerBinding

class ChatLeftStickerViewHolder(
  parent: ViewGroup,
  val matchId: String,
  val statusCallback: () -> String?,
) : BindingViewHolder<ListItemChatLeftStickerBinding, ChatMessage>(parent, ListItemChatLeftStickerBinding::inflate) {

  override fun createBinder(item: ChatMessage): (ListItemChatLeftStickerBinding) -> Unit {
    return LeftStickerBinder(this, item)
  }
}
