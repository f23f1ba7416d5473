/*
 * Callback given each tracked event's name and message once the event has been sent.
 */
package app.analytics

import com.google.protobuf.MessageLite

interface EventListener {
    fun onEvent(eventName: String, event: MessageLite)
}
