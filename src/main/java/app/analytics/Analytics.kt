/*
 * Tracking contract: send protobuf events, add listeners, toggle flushing, log users in and out.
 */
package app.analytics

import com.google.protobuf.MessageLite

interface Analytics {
    fun track2(model: MessageLite)
    fun addListener(listener: EventListener)
    fun setFlushEnabled(enable: Boolean)
    fun login(userId: String)
    fun logout()
}
