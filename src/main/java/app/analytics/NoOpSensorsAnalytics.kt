package app.analytics

import i.m.a.r0

/**
 * Discards every call, including added listeners and login ids.
 */
object NoOpSensorsAnalytics : Analytics {
    override fun track2(model: r0) {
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
