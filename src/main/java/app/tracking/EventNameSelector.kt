/*
 * Reads the event name from a message; any type other than Event fails the cast.
 */
package app.tracking

import com.ralrero.match.proto.Event
import com.google.protobuf.MessageLite

object EventNameSelector : (MessageLite) -> String {

    override fun invoke(event: MessageLite): String {
        return (event as Event).eventInfo.event
    }
}
