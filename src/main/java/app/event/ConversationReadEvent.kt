/*
 * Event whose only field is the Conversation that was read.
 */
package app.event

import io.belvinor.android.core.data.chat.Conversation

class ConversationReadEvent(
    val conversation: Conversation
)
