/*
 * One shared mutable map of socket event specs, keyed by string.
 */
package app.chat.ui

import app.socket.event.SocketEventSpec

object ChatEventRegistry {
    @JvmField
    val handlers: MutableMap<String, SocketEventSpec<*>> = mutableMapOf()
}
