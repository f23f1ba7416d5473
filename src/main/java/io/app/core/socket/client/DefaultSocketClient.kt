/*
 * Every SocketService call is delegated to a SocketServiceImpl that each client creates with its
 * own header handler. The two extra methods only forward and add no behaviour.
 */
package io.app.core.socket.client

import app.socket.HeaderHandler
import app.socket.SocketService
import app.socket.SocketServiceImpl
import app.socket.event.ConnectionState
import app.socket.event.SocketEventSpec
import io.reactivex.Observable

/** The socket.io client under Home's names: register = subscribe, observeState = statusChanges. */
class DefaultSocketClient(headerHandler: HeaderHandler) : SocketService by SocketServiceImpl(headerHandler) {
    fun <T> register(event: SocketEventSpec<T>) = subscribe(event)

    fun observeState(url: String): Observable<ConnectionState> = statusChanges(url)
}
