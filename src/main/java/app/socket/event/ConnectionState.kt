/*
 * Four socket connection states, with reconnecting kept separate from connecting.
 */
package app.socket.event

enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
}
