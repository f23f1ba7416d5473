/*
 * Event constructed from a Conversation given only as a constructor parameter.
 */
package app.event

import io.belvinor.android.core.data.chat.Conversation

class ConversationOpenedEvent(conversation: Conversation)
