package app.socket

import io.socket.emitter.Emitter

class SocketCallbackAdapter<T>(
    private val callback: (Array<out Any?>) -> T,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Passes the vararg array through unchanged, so index 0 is the first event argument.
        callback(args)
    }
}
