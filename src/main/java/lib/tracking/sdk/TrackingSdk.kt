package lib.tracking.sdk

import app.analytics.Analytics
import app.analytics.AnalyticsProxy

/** The analytics SDK (SensorsData) while one is installed. */
class TrackingSdk private constructor(private val analytics: Analytics) {
    fun setUserId(userId: String) = analytics.login(userId)

    companion object {
        val instance: TrackingSdk? get() = AnalyticsProxy.delegate?.let { TrackingSdk(it) }
    }
}
