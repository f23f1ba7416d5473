/*
 * Event info filler that writes the given event name and the CLICK action type.
 */
package app.tracking

import com.ralrero.match.proto.ActionType
import com.ralrero.match.proto.EventInfo

class ClickEventBuilder(val event: String) : (EventInfo.Builder) -> Unit {

    override fun invoke(builder: EventInfo.Builder) {
        builder.apply {
            setEvent(this@ClickEventBuilder.event)
            action = ActionType.CLICK
        }
    }
}
