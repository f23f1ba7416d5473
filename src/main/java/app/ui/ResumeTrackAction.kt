/*
 * No-op tracking action that BaseDialogFragment passes on resume.
 */
package app.ui

import app.tracking.EventTracker

object ResumeTrackAction : (EventTracker) -> Unit {
  override fun invoke(p1: EventTracker) {
    // no op
  }
}
