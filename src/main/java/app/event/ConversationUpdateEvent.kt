/*
 * Event whose only field is the updated Conversation.
 */
package app.event

import io.belvinor.android.core.data.chat.Conversation

class ConversationUpdateEvent(
    val conversation: Conversation
)
