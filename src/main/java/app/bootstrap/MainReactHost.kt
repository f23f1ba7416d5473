package app.bootstrap

import android.app.Application

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.sensorsdata.analytics.RNSensorsAnalyticsPackage

import i.n.a.b_2
import i.w.a.c

import app.bootstrap.react.AppReactPackage
import app.error.provider.NativeModulesPackage

/**
 * Developer support is off, so React Native loads the bundled JS from assets instead of a dev
 * server.
 */
class MainReactHost(bootstrap: MainApplication, application: Application) : ReactNativeHost(application) {
    public override fun getJSMainModuleName() = "index"
    override fun getUseDeveloperSupport() = false
    /**
     * A fresh list is built on every call; MainReactPackage goes first because it supplies the
     * core modules.
     */
    public override fun getPackages() : MutableList<ReactPackage> {
        val packages = arrayListOf<ReactPackage>()
        packages.add(MainReactPackage())
        packages.add(c())
        packages.add(b_2())
        packages.add(i.b.a.a())
        packages.add(i.x.a.a())
        packages.add(i.z.a.c())
        packages.add(RNSensorsAnalyticsPackage())
        packages.add(NativeModulesPackage())
        packages.add(AppReactPackage())
        return packages
    }
}
