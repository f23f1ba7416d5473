package app.analytics

import app.push.util.logDebug
import app.tracking.BaseEventTracker
import com.google.protobuf.MessageLite
import org.json.JSONObject

abstract class LoggingEventListener : EventListener {
    /**
     * Logs the event name with its proto rendered as JSON through ProtoJsonSerializer.
     */
    override fun onEvent(eventName: String, event: MessageLite) {
        val json = JSONObject()
        ProtoJsonSerializer.serialize(event, json)
        (this as BaseEventTracker).logDebug("orange track: $eventName \n $json")
    }
}
