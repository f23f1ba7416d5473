/*
 * Contract for socket connections keyed by URL: connecting, resetting, observing connection state
 * and subscribing to typed events.
 */
package app.socket

import app.socket.event.ConnectionState
import app.socket.event.SocketEventSpec
import io.reactivex.Observable

interface SocketService {

    fun connect()

    fun disconnect()

    fun isConnected(): Boolean

    fun reset()

    fun statusChanges(url: String): Observable<ConnectionState>

    fun <T> subscribe(subscription: SocketEventSpec<T>)

}
