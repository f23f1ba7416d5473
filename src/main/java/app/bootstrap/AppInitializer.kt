package app.bootstrap

import android.app.Application
import app.analytics.AnalyticsProxy
import app.analytics.SensorsAnalyticsImpl
import app.config.AppConfig
import app.network.ApiConfig
import app.pref.AppPrefs
import app.push.task.PushManager2
import app.tracking.CommonParamsProvider
import app.tracking.EventNameSelector
import io.belvinor.android.location.IfLoc

/**
 * Sets the app going: the utility library, the HTTP client and location at every start; the
 * analytics SDK and push only once the privacy guide was agreed to
 * (AppInitAction calls init again right after the consent).
 */
object AppInitializer {
    private var started = false
    private var sdkStarted = false

    @JvmStatic
    fun init(app: Application) {
        if (!started) {
            started = true
            AppConfig.init()
            ApiConfig.init(app)
            IfLoc.init(app)
        }
        if (sdkStarted || AppPrefs.privacyGuide.get()) return
        sdkStarted = true
        // The code names no collection server: events stay with the SDK and its local listeners.
        AnalyticsProxy.delegate = SensorsAnalyticsImpl(
            app, "", AppConfig.isDebug(), EventNameSelector, null, CommonParamsProvider
        )
        PushManager2.start()
    }
}
