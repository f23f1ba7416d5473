package app.tracking

import com.ralrero.match.proto.Event
import i.m.a.r0

object EventNameSelector : (r0) -> String {

    /**
     * The input must be an Event, or the cast throws ClassCastException.
     */
    override fun invoke(event: r0): String {
        return (event as Event).eventInfo.event
    }
}
