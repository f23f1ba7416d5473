/*
 * Recall event whose only field is the recalled ChatMessage.
 */
package app.event

import io.belvinor.android.core.data.chat.ChatMessage

class ChatMessageRecalledEvent(
    val message: ChatMessage
)
