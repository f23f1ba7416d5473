/*
 * Observes a conversation, stores it on the fragment before refreshing chat tools and firing
 * onConversationLoaded; non-Conversation values throw ClassCastException.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import io.belvinor.android.core.data.chat.Conversation

internal class ConversationObserver<T>(
    private val host: ChatPageHost
) : Observer<T> {
    override fun onChanged(t: T) {
        t as Conversation
        host.fragment.conversation = t
        host.fragment.updateChatTools()
        host.fragment.onConversationLoaded(t)
    }
}
