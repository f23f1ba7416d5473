/*
 * Registers only a content info builder on the tracker, which reads the notification held by this
 * block.
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.Notification

class NotificationBlock(val notification: Notification) : (EventTracker) -> Unit {

    override fun invoke(track: EventTracker) {
        track.setContentInfoBuilder(NotificationContentBuilder(this))
    }
}
