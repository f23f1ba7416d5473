/*
 * Builds one socket.io client socket for a URI with fixed reconnection settings. It wires the
 * socket's lifecycle, transport-header and ping events to handlers, and each handler is given this
 * connection. The socket is only created here; the caller must start it with socket.connect().
 */
package app.socket

import app.push.util.logDebug
import app.push.util.subscribeSafely
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import okhttp3.OkHttpClient
import unnamed.HeadersHandler
import unnamed.SocketEventHandler
import unnamed.SocketPingPongLogger
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

open class SocketConnection(
    private val uri: String,
    private val options: SocketOptions = SocketOptions(),
) {

    // config
    internal var headerHandler: HeaderHandler? = null
    /**
     * These callback slots start as null; SocketServiceImpl fills them in so that connection
     * states are published.
     */
    internal var onOpen: (() -> Unit)? = null
    internal var onClose: (() -> Unit)? = null
    internal var onError: ((String) -> Unit)? = null
    internal var onReconnectAttempt: ((Int) -> Unit)? = null

    internal val socket: Socket

    init {
        val socketOptions = IO.Options().apply {
            // required options
            multiplex = true
            reconnection = true
            reconnectionAttempts = 100
            // Backoff starts at 1 s and is capped at options.timeoutMillis, which is 5 s by
            // default. With randomizationFactor 0.5, a first retry waits roughly 0.5 to 1.5 s.
            reconnectionDelay = 1.seconds.inWholeMilliseconds
            timeout = 10.seconds.inWholeMilliseconds
            reconnectionDelayMax = options.timeoutMillis
            randomizationFactor = 0.5
            // OkHttp sends WebSocket pings every 15 s, separately from the socket.io ping and pong
            // events logged below.
            callFactory = OkHttpClient.Builder()
                .pingInterval(15L, TimeUnit.SECONDS)
                .build()
        }
        // create socket
        val innerSocket = IO.socket(uri, socketOptions)
        this.socket = innerSocket.apply {
            // headers handler
            io().subscribeSafely("transport") { args ->
                val transport = args[0] as Transport
                // This fires for each new transport, including after an upgrade or a reconnect, so
                // header handlers are attached to every transport in turn.
                logDebug("Socket transport type => ${transport.name}")
                // request headers
                transport.subscribeSafely("requestHeaders", HeadersHandler(0, TransportListener(this@SocketConnection)))
                // response headers
                transport.subscribeSafely("responseHeaders", HeadersHandler(1, TransportListener(this@SocketConnection)))
            }
            // connect event
            subscribeSafely("connecting", SocketEventHandler(0, innerSocket, this@SocketConnection))
            subscribeSafely("connect", SocketEventHandler(1, innerSocket, this@SocketConnection))
            subscribeSafely("disconnect", SocketEventHandler(2, innerSocket, this@SocketConnection))
            subscribeSafely("connect_error", SocketEventHandler(3, innerSocket, this@SocketConnection))
            // reconnect event
            subscribeSafely("reconnecting", SocketEventHandler(4, innerSocket, this@SocketConnection))
            subscribeSafely("reconnect_error", SocketEventHandler(5, innerSocket, this@SocketConnection))
            subscribeSafely("reconnect_failed", SocketEventHandler(6, innerSocket, this@SocketConnection))
            // other error
            subscribeSafely("error", SocketEventHandler(7, innerSocket, this@SocketConnection))
            // ping pong logger
            on("ping", SocketPingPongLogger(0, innerSocket))
            on("pong", SocketPingPongLogger(1, innerSocket))
        }
    }
}
