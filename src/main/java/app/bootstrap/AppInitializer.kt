package app.bootstrap

import android.app.Application
import app.analytics.SensorsAnalyticsImpl
import app.config.AppConfig
import app.identity.TrackingIdentity
import app.network.ApiConfig
import app.pref.AppPrefs
import app.push.task.PushManager2
import app.sdk.monitor.Looker
import app.update.UpdateChecker
import app.user2.CurrentUserLiveData
import io.belvinor.android.location.IfLoc

/**
 * Sets the app going: the utility library, the device identity (the request headers carry it), the
 * HTTP client, location and the update checker at every start; the analytics and crash SDKs and push
 * only once the privacy guide was agreed to (AppInitAction calls init again right after the consent).
 */
object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        // The session's user store observes itself forever, which only the main thread may start; the
        // analytics SDK reads the user on its own thread.
        CurrentUserLiveData.getInstance()
        AppConfig.init()
        TrackingIdentity.init(app, AppConfig.isDebug())
        ApiConfig.init(app)
        IfLoc.init(app)
        UpdateChecker.install(app)
        // While the guide waits for an answer the SDKs stay off; the consent runs this again.
        if (AppPrefs.privacyGuide.get()) return
        SensorsAnalyticsImpl.install(app, AppConfig.isDebug())
        Looker.install(app)
        PushManager2.start()
    }
}
