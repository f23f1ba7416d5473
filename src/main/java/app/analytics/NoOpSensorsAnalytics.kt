/*
 * Analytics implementation whose methods all do nothing; AnalyticsProxy uses it while no delegate
 * is set.
 */
package app.analytics

import com.google.protobuf.MessageLite

object NoOpSensorsAnalytics : Analytics {
    override fun track2(model: MessageLite) {
    }

    override fun addListener(listener: EventListener) {
    }

    override fun setFlushEnabled(enable: Boolean) {
    }

    override fun login(userId: String) {
    }

    override fun logout() {
    }
}
