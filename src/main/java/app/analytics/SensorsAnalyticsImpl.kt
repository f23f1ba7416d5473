/*
 * Sends protobuf events to the SensorsData SDK. Construction starts and configures the SDK; each
 * track2 call names the event, ships the message bytes as Base64 inside a JSON property, then
 * hands the event to the listeners. Static super properties are registered once and dynamic ones
 * are pulled through a provider. Login, logout and flushing pass straight to the SDK's shared
 * instance.
 */
package app.analytics

import android.content.Context
import android.util.Base64
import app.guide.bubble.AppUtils
import app.tracking.BaseEventTracker
import app.tracking.CommonParamsProvider
import app.tracking.EventNameSelector
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.google.protobuf.MessageLite
import org.json.JSONObject

class SensorsAnalyticsImpl(
    context: Context,
    serverUrl: String,
    debug: Boolean,
    private val eventNameExtractor: (MessageLite) -> String,
    common: Map<String, String>?,
    dynamicCommon: (() -> Map<String, String>)?,
) : Analytics {
    /**
     * As a set, it keeps one copy of a listener added twice, and call order is unspecified.
     */
    private val listeners = hashSetOf<EventListener>()

    init {
        // Started first; every later call goes through the shared instance.
        SensorsDataAPI.startWithConfigOptions(
            context.applicationContext,
            SAConfigOptions(serverUrl)
        )
        sensorsApi.enableLog(debug)
        sensorsApi.enableAutoTrack(
            listOf(
                SensorsDataAPI.AutoTrackEventType.APP_START,
                SensorsDataAPI.AutoTrackEventType.APP_END,
            )
        )
        // A null common registers no static properties; the dynamic provider is registered either
        // way.
        common?.let {
            sensorsApi.registerSuperProperties(AppUtils.mapToJsonObject(it))
        }
        sensorsApi.registerDynamicSuperProperties(DynamicSuperPropertiesProvider(dynamicCommon))
    }

    override fun track2(model: MessageLite) {
        val eventName = eventNameExtractor(model)
        // NO_WRAP keeps the encoding on one line with no trailing newline.
        val payload = Base64Payload(Base64.encodeToString(model.toByteArray(), Base64.NO_WRAP))
        val json = AppUtils.mapToJsonObject(mapOf("proto_bin_data" to payload))
        sensorsApi.track(eventName, json)
        // Listeners run after the SDK call; runCatching swallows each listener's exception, so the
        // other listeners and the caller continue.
        listeners.forEach { listener ->
            runCatching { listener.onEvent(eventName, model) }
        }
    }

    override fun addListener(listener: EventListener) {
        listeners.add(listener)
    }

    override fun setFlushEnabled(enable: Boolean) {
        // Enabling passes 0xff and disabling passes 0 as the SDK's flush network policy.
        sensorsApi.setFlushNetworkPolicy(if (enable) 0xff else 0)
    }

    /**
     * This is a getter without a backing field, so init can use it even though it is declared
     * below; it fetches the shared instance on every access.
     */
    private val sensorsApi: SensorsDataAPI
        get() = SensorsDataAPI.sharedInstance()

    override fun login(userId: String) {
        // An empty user ID is ignored.
        if (userId.isNotEmpty()) {
            SensorsDataAPI.sharedInstance().login(userId)
        }
    }

    override fun logout() {
        sensorsApi.logout()
    }

    companion object {
        /**
         * Routes tracking (AnalyticsProxy) to the SensorsData SDK, with the identity and abtest values as
         * dynamic super properties; in a debuggable build each event is also logged as JSON. The SDK's
         * server URL is a setting (system property "sensors.url"), empty in runs and tests, so nothing is
         * uploaded there.
         */
        fun install(context: Context, debug: Boolean) {
            // This registers no static properties; EventNameSelector names the events and
            // CommonParamsProvider supplies the dynamic properties.
            val impl = SensorsAnalyticsImpl(
                context, System.getProperty("sensors.url").orEmpty(), debug, EventNameSelector, null, CommonParamsProvider
            )
            if (debug) impl.addListener(BaseEventTracker())
            // AnalyticsProxy forwards to this instance only from this point on.
            AnalyticsProxy.delegate = impl
        }
    }

    private class DynamicSuperPropertiesProvider(
        private val dynamicCommon: (() -> Map<String, String>)?,
    ) : SensorsDataDynamicSuperProperties {

        override fun getDynamicSuperProperties(): JSONObject {
            // Without a provider the SDK gets an empty object rather than null.
            return dynamicCommon?.invoke()?.let { AppUtils.mapToJsonObject(it) } ?: JSONObject()
        }
    }
}
