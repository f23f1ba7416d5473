/*
 * Process-wide holder for the current SocketService; state reads and writes sharedState.
 */
package app.chat.ui

import app.socket.SocketService

object GlobalStateHolder {
    var sharedState: SocketService? = null

    var state: SocketService? by ::sharedState
}
