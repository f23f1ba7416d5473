/*
 * Rebroadcasts each StatusChange it receives as a StatusChangeEvent on the default EventBus.
 */
package app.chat.ui

import app.event.StatusChangeEvent
import io.belvinor.android.core.data.chat.StatusChange
import org.greenrobot.eventbus.EventBus

class StatusChangeHandler(
    private val receiver: ChatEventRegistry
) : (StatusChange) -> Unit {

    override fun invoke(status: StatusChange) {
        EventBus.getDefault().post(StatusChangeEvent(status))
    }
}
