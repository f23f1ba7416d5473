package app.update

import android.annotation.SuppressLint
import app.net.NetworkHub
import app.update.controller.UpdateController
import app.update.dialog2.DefaultViewListener
import app.update.dialog2.ViewListener
import app.update.error.NotInstalledException
import io.belvinor.android.update.model.Upgrade

object UpdateChecker {
    var installed = false

    lateinit var handler: UpdateController

    var checking = false

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun checkUpdate(forced: Boolean = false) {
        if (checking) return
        if (!installed) throw NotInstalledException()

        val api = if (isBeta()) {
            "https://api-beta.service.example/1.0/settings/checkUpdate"
        } else {
            "https://api.service.example/1.0/settings/checkUpdate"
        }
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

    var strategy: ViewListener = DefaultViewListener()

    /**
     * 是否是强制升级
     */
    fun isForceUpdate(): Boolean {
        if (!installed) throw NotInstalledException()

        return handler.updateStore.forceUpdate
    }
}
