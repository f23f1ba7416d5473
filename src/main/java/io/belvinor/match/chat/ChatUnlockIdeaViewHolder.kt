/*
 * Holder for unlock-idea chat rows: inflates ListItemChatUnlockIdeaBinding and passes itself with
 * the message to ChatUnlockIdeaBinder, so the binder can reach unlocked and statusCallback.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatUnlockIdeaBinding
import app.chat.ui.ChatUnlockIdeaBinder

class ChatUnlockIdeaViewHolder(
        parent: ViewGroup,
        matchId: String,
        val statusCallback: () -> String?
) : BindingViewHolder<ListItemChatUnlockIdeaBinding, ChatMessage>(parent, ListItemChatUnlockIdeaBinding::inflate) {

    /**
     * Mutable per-holder state that starts as true for every new holder.
     */
    var unlocked: Boolean = true

    override fun createBinder(item: ChatMessage): ListItemChatUnlockIdeaBinding.() -> Unit {
        return ChatUnlockIdeaBinder(this, item)
    }
}
