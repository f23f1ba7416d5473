/*
 * Holder for right-side chat rows using the right sticker layout. It inflates
 * ListItemChatRightStickerBinding from the parent, and for each message returns a ChatEmojiBinder
 * built from this holder and that message as the function filling the row.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import app.chat.ui.ChatEmojiBinder
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatRightStickerBinding

class ChatRightEmojiViewHolder(
  parent: ViewGroup,
  val matchId: String,
  val statusCallback: () -> String?,
) : BindingViewHolder<ListItemChatRightStickerBinding, ChatMessage>(parent, ListItemChatRightStickerBinding::inflate) {

  override fun createBinder(item: ChatMessage): (ListItemChatRightStickerBinding) -> Unit {
    return ChatEmojiBinder(this, item)
  }
}
