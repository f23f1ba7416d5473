/*
 * Receive event whose only field is the incoming ChatMessage.
 */
package app.event

import io.belvinor.android.core.data.chat.ChatMessage

class ChatMessageReceivedEvent(
    val message: ChatMessage
)
