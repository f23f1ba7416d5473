package app.cache.cancel

import android.app.Activity
import app.activity.ActivityTracker

/** The activity on top, where the update dialog and toasts show; null before the tracker runs. */
object ActivityTrackerHolder {
    val instance: Activity?
        get() = runCatching { ActivityTracker.instance.topActivity() }.getOrNull()
}
