/*
 * Holder for unknown-type chat rows: inflates ListItemChatUnknownBinding and, for each message,
 * returns a MatchMessageBinder built from it as the lambda run on the binding.
 */
package io.belvinor.match.chat

import android.view.ViewGroup
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.binding.BindingViewHolder
import io.belvinor.match.databinding.ListItemChatUnknownBinding
import app.chat.ui.MatchMessageBinder

class ChatUnknownViewHolder(parent: ViewGroup) :
    BindingViewHolder<ListItemChatUnknownBinding, ChatMessage>(parent, ListItemChatUnknownBinding::inflate) {

    override fun createBinder(item: ChatMessage): ListItemChatUnknownBinding.() -> Unit {
        return MatchMessageBinder(item)
    }
}
