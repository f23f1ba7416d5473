package app.analytics

import android.app.Activity

/**
 * Holds the page tracker of the analytics SDK while one is installed; BaseActivity reports its pauses
 * to it and opens a PageSession on each resume only while it is set.
 */
object AnalyticsHolder {
    var tracker: PageTracker? = null

    interface PageTracker {
        fun onActivityPaused(activity: Activity?)
    }
}
