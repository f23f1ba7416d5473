/*
 * Supplies React Native with the bundle's entry module name, turns developer support off, and
 * builds the list of native packages the bridge registers. ReactNativeHost calls these overrides
 * itself when it sets up its instance manager. getPackages builds a new list on each call: the
 * core shell package first, then the community view, storage and gesture packages, the analytics
 * package, and the two app packages last.
 */
package app.bootstrap

import android.app.Application
import io.belvinor.match.MainApplication

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.sensorsdata.analytics.RNSensorsAnalyticsPackage

import com.BV.LinearGradient.LinearGradientPackage
import com.horcrux.svg.SvgPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage
import com.th3rdwave.safeareacontext.SafeAreaContextPackage

import b.a.b.rn.OrangeReactPackage as AppReactPackage
import app.error.provider.IfNetPackage as NativeModulesPackage

class MainReactHost(bootstrap: MainApplication, application: Application) : ReactNativeHost(application) {
    /**
     * The bundle's JS entry module is looked up under this name.
     */
    public override fun getJSMainModuleName() = "index"
    /**
     * With developer support off, the host runs the packaged bundle instead of connecting to a dev
     * server.
     */
    override fun getUseDeveloperSupport() = false
    public override fun getPackages() : MutableList<ReactPackage> {
        val packages = arrayListOf<ReactPackage>()
        packages.add(MainReactPackage())
        packages.add(AsyncStoragePackage())
        packages.add(SvgPackage())
        packages.add(LinearGradientPackage())
        packages.add(RNGestureHandlerPackage())
        packages.add(SafeAreaContextPackage())
        packages.add(RNSensorsAnalyticsPackage())
        packages.add(NativeModulesPackage())
        packages.add(AppReactPackage())
        return packages
    }
}
