/*
 * Creates ConversationViewModel instances bound to a single conversation for ViewModelProvider.
 */
package app.chat.conversationlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.ui.ConversationViewModel
import io.belvinor.android.core.data.chat.Conversation

class ConversationViewModelFactory(
        private val conversation: Conversation
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // when compares the classes by equality, so only ConversationViewModel itself matches; any
        // other class, subclasses included, throws.
        return when (modelClass) {
            ConversationViewModel::class.java -> {
                ConversationViewModel(conversation) as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

}
