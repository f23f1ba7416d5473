/*
 * Turns socket events, chosen by id, into debug log lines tagged with target. Ids 2 to 5 and 7
 * read a typed first array element. Ids 0, 1, 2 and 4 then invoke onClose, onOpen, onError or
 * onReconnectAttempt on the SocketConnection passed as callbacks, skipping any that is unset.
 */
package unnamed

import app.push.util.logDebug
import app.socket.SocketConnection

class SocketEventHandler(val id: Int, val target: Any, val callbacks: Any) : (Array<Any?>) -> Unit {

    override fun invoke(p1: Array<Any?>) {
        when (id) {
            0 -> {
        logDebug(target, "Socket connecting ~")
        (callbacks as SocketConnection).onClose?.invoke()
    }

    1 -> {
        logDebug(target, "Socket connect ~")
        (callbacks as SocketConnection).onOpen?.invoke()
    }

    2 -> {
        // The first element must be a String; any other value fails the cast.
        val reason = p1[0] as String
        logDebug(target, "Socket disconnect ~ reason:$reason")
        (callbacks as SocketConnection).onError?.invoke(reason)
    }

    3 -> {
        val e = p1[0] as Exception
        logDebug(target, "Socket connect error ~ reason:$e")
        (callbacks as SocketConnection).run { }
    }

    4 -> {
        // The attempt count arrives boxed, and a null or non-Int first element fails the cast.
        val attempt = p1[0] as Int
        logDebug(target, "Socket reconnecting ~ attempts:$attempt")
        (callbacks as SocketConnection).onReconnectAttempt?.invoke(attempt)
    }

    5 -> {
        val e = p1[0] as Exception
        logDebug(target, "Socket reconnect error ~ reason:$e")
        (callbacks as SocketConnection).run { }
    }

    6 -> {
        logDebug(target, "Socket reconnect failed ~ attempts too many")
        (callbacks as SocketConnection).run { }
    }

    7 -> {
        // Accepts a String or an Exception. An Exception without a message logs as null, and any
        // other value logs as Unknown.
        val reason = p1[0].let {when(it) {
            is String -> it
            is Exception -> it.message
            else -> "Unknown"
        }}
        logDebug(target, "Socket failed ~ exception reason:$reason")
        (callbacks as SocketConnection).run { }
    }

            else -> {
                // Ids outside 0 to 7 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }

}
