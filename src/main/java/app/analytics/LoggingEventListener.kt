/*
 * Base listener that renders each event to JSON through ProtoJsonSerializer and writes it, with
 * its name, to the debug log.
 */
package app.analytics

import app.push.util.logDebug
import com.google.protobuf.MessageLite
import org.json.JSONObject

abstract class LoggingEventListener : EventListener {
    override fun onEvent(eventName: String, event: MessageLite) {
        val json = JSONObject()
        ProtoJsonSerializer.serialize(event, json)
        logDebug("orange track: $eventName \n $json")
    }
}
