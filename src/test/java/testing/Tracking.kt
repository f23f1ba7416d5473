package testing

import android.util.Base64
import com.ralrero.match.proto.Event
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.Collections

/**
 * The events the analytics SDK is handed from now on (after agreePrivacy()), decoded from their proto_bin_data
 * property; the SDK keeps none of them.
 */
fun sensorsEvents(): MutableList<Event> {
    val events = Collections.synchronizedList(mutableListOf<Event>())
    SensorsDataAPI.sharedInstance().setTrackEventCallBack { _, properties ->
        properties.optString("proto_bin_data").takeIf { it.isNotEmpty() }
            ?.let { events += Event.parseFrom(Base64.decode(it, Base64.NO_WRAP)) }
        false
    }
    return events
}

/** Waits (running the main looper) until an event named [name] was handed to the SDK. */
fun MutableList<Event>.awaitEvent(name: String): Event {
    val deadline = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < deadline) {
        synchronized(this) { firstOrNull { it.eventInfo.event == name } }?.let { return it }
        idleUntil(20) { false }
    }
    throw AssertionError("no $name event; got ${synchronized(this) { map { it.eventInfo.event } }}")
}
