/*
 * Keeps one SocketConnection per cache key, which also serves as the socket URI, and one state
 * subject per key. Subscribing to an event spec creates the connection on first use and wires its
 * callbacks to publish CONNECTED, DISCONNECTED or RECONNECTING into that key's subject.
 * statusChanges exposes that subject on the main thread, and connect, disconnect and reset act on
 * all connections at once.
 */
package app.socket

import app.push.util.logDebug
import app.push.util.logError
import app.sdk.log.Logger2
import app.socket.event.ConnectionState
import app.socket.event.SocketEventSpec
import app.ui.common.DefaultValueMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import java.util.HashMap

class SocketServiceImpl(
    private val headerHandler: HeaderHandler,
) : SocketService {

    private val sockets = mutableMapOf<String, SocketConnection>()
    /**
     * The map is given BehaviorSubjectFactory as its default, so each key's subject replays the
     * latest state to observers that arrive late.
     */
    private val statusSubjects: Map<String, Subject<ConnectionState>> =
        DefaultValueMap(HashMap(), BehaviorSubjectFactory)

    companion object {
        @JvmStatic
        fun dispatchStatus(socketService: SocketServiceImpl, ecKey: String, status: ConnectionState) {
            socketService.logDebug("dispatchStatusChanges $status")
            val s = socketService.statusSubjects
            s[ecKey]!!.onNext(status)
        }
    }

    override fun connect() {
        log("connect ~")
        // Only connections already created by subscribe are connected; one created later waits for
        // another connect call.
        sockets.values.forEach { connection ->
            connection.socket.connect()
        }
    }

    override fun <T> subscribe(subscription: SocketEventSpec<T>) {
        log("Register: ${subscription.cacheKey} ${subscription.event}")
        val ecKey = subscription.cacheKey
        val eventName = subscription.event
        val eventClz = subscription.type
        val connection = sockets.getOrPut(ecKey) {
            log("Create socket: $ecKey")
            SocketConnection(ecKey).apply {
                headerHandler = this@SocketServiceImpl.headerHandler
                onOpen = { dispatchStatus(this@SocketServiceImpl, ecKey, ConnectionState.CONNECTED) }
                onClose = { dispatchStatus(this@SocketServiceImpl, ecKey, ConnectionState.DISCONNECTED) }
                onError = { dispatchStatus(this@SocketServiceImpl, ecKey, ConnectionState.DISCONNECTED) }
                onReconnectAttempt = { dispatchStatus(this@SocketServiceImpl, ecKey, ConnectionState.RECONNECTING) }
            }.also { connection -> sockets[ecKey] = connection }
        }
        // The Observable is cold, so the socket listener is registered only when something
        // subscribes. If neither listener nor resultListener is set, the event is never listened
        // for.
        Observable.create(EventObservable(connection, eventName, eventClz))
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                subscription.listener
                    ?.let { subscribe(Consumer { event ->
                        try {
                            // Exceptions thrown by the listener are logged and swallowed so that
                            // one failing callback does not end the stream.
                            it.invoke(event)
                        } catch (e: Exception) {
                            log("register callback error: $e")
                            subscription.logError("WSService", e)
                        }
                    }) }
                    ?: subscription.resultListener?.invoke(this)
            }
    }

    override fun statusChanges(url: String): Observable<ConnectionState> {
        // distinctUntilChanged drops repeats, for example a DISCONNECTED from onClose followed by
        // a DISCONNECTED from onError.
        return statusSubjects[url]!!.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun disconnect() {
        log("disconnect ~")
        sockets.values.forEach { connection ->
            connection.socket.disconnect()
        }
    }

    override fun isConnected(): Boolean {
        // This returns true when there are no connections, because all holds on an empty
        // collection.
        return sockets.values.all { it.socket.connected() }
    }

    override fun reset() {
        log("reset ~")
        disconnect()
        // Status subjects are kept, so observers of statusChanges stay subscribed across a reset.
        sockets.clear()
    }

    private fun log(message: String) {
        Logger2.logInfo("WSService -> $message")
    }

}
