package backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The socket.io server of namespace /match. A client joins the room of the user whose access token its
 * handshake carries; the routes push message, statusChange, newCount, newLike,
 * unreadSystemNotice, killed and profileChanged to a user's room, each as one JSON string (newCard, the evening refill, is pushed with emit).
 */
class Socket(private val state: State, port: Int) {
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        this.port = port
    })
    private val match = server.addNamespace("/match")

    init {
        match.addConnectListener { client ->
            val userId = client.handshakeData.httpHeaders.get(State.ACCESS_HEADER)?.let { state.accessTokens[it] }
            if (userId == null) {
                client.disconnect()
            } else {
                client.joinRoom(userId)
                val unread = unreadNotices(state, userId)
                // after the namespace's connect packet: socket.io-client 1.0.2 mangles events it buffers before it
                if (unread > 0) CompletableFuture.delayedExecutor(300, TimeUnit.MILLISECONDS)
                    .execute { client.sendEvent("unreadSystemNotice", gson.toJson(mapOf("unreadCount" to unread))) }
            }
        }
        server.start()
    }

    fun emit(userId: String, event: String, payload: Any) {
        match.getRoomOperations(userId).sendEvent(event, gson.toJson(payload))
    }

    fun stop() = server.stop()
}
