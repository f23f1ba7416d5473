/*
 * Deletion event whose only field is the affected ChatMessage.
 */
package app.event

import io.belvinor.android.core.data.chat.ChatMessage

class ChatMessageDeletedEvent(
    val message: ChatMessage
)
