package app.analytics

import android.content.Context
import app.tracking.BaseEventTracker
import app.tracking.CommonParamsProvider
import app.tracking.EventNameSelector
import com.google.protobuf.MessageLite

object AnalyticsProxy : Analytics {
    /**
     * Can be replaced at any time. While it is null, calls go to NoOpSensorsAnalytics and are
     * dropped.
     */
    var delegate: Analytics? = null

    /**
     * Routes tracking to the SensorsData SDK, with the identity and abtest values as dynamic super
     * properties; in a debuggable build each event is also logged as JSON. The SDK's server URL is a
     * setting (system property "sensors.url"), empty in runs and tests, so nothing is uploaded there.
     */
    fun install(context: Context, debug: Boolean) {
        val impl = SensorsAnalyticsImpl(
            context, System.getProperty("sensors.url").orEmpty(), debug, EventNameSelector, null, CommonParamsProvider
        )
        if (debug) impl.addListener(BaseEventTracker())
        delegate = impl
    }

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
