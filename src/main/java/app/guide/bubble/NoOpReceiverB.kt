/*
 * Another EventTracker receiver that does nothing, usable as a default.
 */
package app.guide.bubble

import app.tracking.EventTracker

val NoOpReceiverB: EventTracker.() -> Unit = object : (EventTracker) -> Unit {
  override fun invoke(receiver: EventTracker) {}
}
