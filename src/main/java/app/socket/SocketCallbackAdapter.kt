package app.socket

import io.socket.emitter.Emitter

class SocketCallbackAdapter<T>(
    private val callback: (Array<out Any?>) -> T,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Passes the vararg array through unchanged, so index 0 is the first event argument.
        callback(args)
    }

    // A listener equals any adapter of the same callback, so socket.off(event, SocketCallbackAdapter(cb)) removes it.
    override fun equals(other: Any?) = other is SocketCallbackAdapter<*> && other.callback == callback

    override fun hashCode() = callback.hashCode()
}
