package app.error.provider

import android.view.View
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import i.k.n.y
import io.belvinor.android.sdk.network.rn.IfNetModule

class IfNetPackage : y {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(IfNetModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, i.k.n.p0.y<*>>> {
        return ArrayList()
    }
}
