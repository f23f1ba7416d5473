/*
 * Holds the ceiling on reconnection delay, five seconds by default.
 */
package app.socket

import kotlin.time.Duration.Companion.seconds

class SocketOptions {
    var timeoutMillis: Long = 5.seconds.inWholeMilliseconds
}
