package io.app.match.chat

import app.chat.ui.ChatEventPoster
import app.chat.ui.ChatEventRegistry
import app.chat.ui.ConnectedStatePredicate
import app.chat.ui.GlobalStateHolder
import app.chat.ui.NewMessageHandler
import app.chat.ui.NotificationUnreadHandler
import io.app.core.socket.client.DefaultSocketClient

/**
 * The chat socket client; it is also the socket service the rest of the app reaches. One lives at a
 * time: a new one (each Home start makes one) closes the one before.
 */
object ChatSocket {
    var client: DefaultSocketClient? = null
        set(value) {
            field?.takeIf { it !== value }?.reset()
            field = value
            GlobalStateHolder.sharedState = value
        }
}

typealias ChatEventDispatcher = ChatEventRegistry
typealias MessageHandler = NewMessageHandler
internal typealias UnreadNoticeHandler = NotificationUnreadHandler
typealias ConnectionStateConsumer = ChatEventPoster

/** Lets only CONNECTED through. */
val ConnectionStateFilter = ConnectedStatePredicate.instance
