/*
 * Runs update checks. install stores the app info and builds the controller, and checkUpdate then
 * sends a GET request for an Upgrade and passes the single result or error to consumers with the
 * forced flag. isBeta and isForceUpdate read flags from the controller's updateStore. checkUpdate,
 * isBeta and isForceUpdate throw NotInstalledException until install has run.
 */
package app.update

import android.annotation.SuppressLint
import android.content.Context
import app.update.data.AppInfo
import app.net.NetworkHub
import app.update.controller.UpdateController
import app.update.dialog2.DefaultViewListener
import app.update.dialog2.ViewListener
import app.update.error.NotInstalledException
import io.belvinor.android.update.model.Upgrade

object UpdateChecker {
    @JvmField
    var installed = false

    lateinit var handler: UpdateController

    var checking = false

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun checkUpdate(forced: Boolean = false) {
        // This check comes before the installed check, so a call while checking is true returns
        // silently, even before install.
        if (checking) return
        if (!installed) throw NotInstalledException()

        // The system property backend.url (runs and tests: the local backend) replaces the update hosts.
        val api = System.getProperty("backend.url")?.plus("/1.0/settings/checkUpdate") ?: if (isBeta()) {
            "https://api-beta.service.example/1.0/settings/checkUpdate"
        } else {
            "https://api.service.example/1.0/settings/checkUpdate"
        }
        // The request carries rom, appId and buildNo from the AppInfo set in install.
        // singleOrError reduces the stream to one result or error.
        NetworkHub.defaultConfig.newGetRequest(api, Upgrade::class.java)
            .addParam("rom", UpdateConfigHolder.param.romInfo)
            .addParam("appId", UpdateConfigHolder.param.appId)
            .addParam("buildNo", UpdateConfigHolder.param.versionCode)
            .asObservable()
            .singleOrError()
            .subscribe(UpgradeSuccessConsumer(forced), UpgradeFailureConsumer(forced))
    }

    /**
     * 是否是 Beta 版本
     */
    fun isBeta(): Boolean {
        if (!installed) throw NotInstalledException()

        return handler.updateStore.beta
    }

    /**
     * HandlerProvider returns whatever this holds when it is invoked.
     */
    @JvmField
    var strategy: ViewListener = DefaultViewListener()

    /**
     * 是否是强制升级
     */
    fun isForceUpdate(): Boolean {
        if (!installed) throw NotInstalledException()

        return handler.updateStore.forceUpdate
    }

    /** Sets up the checker for this app; every other call throws NotInstalledException before it. */
    @JvmOverloads
    fun install(context: Context, param: AppInfo = AppInfo.of(context)) {
        UpdateConfigHolder.param = param
        // The controller gets a function that returns the current strategy, not a fixed strategy
        // value.
        handler = UpdateController(context, HandlerProvider)
        // The flag is set last, so it becomes true only after param and handler are assigned. The
        // getters rely on both.
        installed = true
    }
}
