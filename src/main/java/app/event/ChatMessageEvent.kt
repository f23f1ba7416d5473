/*
 * Event whose only field is a ChatMessage, for generic message notifications.
 */
package app.event

import io.belvinor.android.core.data.chat.ChatMessage

class ChatMessageEvent(
    val message: ChatMessage
)
