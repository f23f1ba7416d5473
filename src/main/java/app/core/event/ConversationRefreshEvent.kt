package app.core.event

import io.belvinor.android.core.data.chat.Conversation

/** A conversation's state changed on the server (posted after a break): the open chat refreshes its status. */
class ConversationRefreshEvent(val conversation: Conversation)
