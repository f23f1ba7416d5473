/*
 * Singleton that forwards every Analytics call to the current delegate, or to NoOpSensorsAnalytics
 * while none is set.
 */
package app.analytics

import com.google.protobuf.MessageLite

object AnalyticsProxy : Analytics {
    var delegate: Analytics? = null

    /**
     * This is read on each call, so assigning delegate later redirects only later calls; a
     * listener added before that goes to the no-op and is dropped.
     */
    private val _delegate: Analytics
        get() = delegate ?: NoOpSensorsAnalytics

    override fun track2(model: MessageLite) =
        _delegate.track2(model)

    override fun addListener(listener: EventListener) =
        _delegate.addListener(listener)

    override fun setFlushEnabled(enable: Boolean) =
        _delegate.setFlushEnabled(enable)

    override fun login(userId: String) =
        _delegate.login(userId)

    override fun logout() =
        _delegate.logout()
}
