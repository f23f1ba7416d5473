/*
 * Registers IfNetModule with React Native as a native module built on the given application
 * context, and adds no view managers, since an empty list is returned for those.
 */
package app.error.provider

import android.view.View
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.ReactPackage
import io.belvinor.android.sdk.network.rn.IfNetModule
import com.facebook.react.uimanager.ReactShadowNode

class IfNetPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(IfNetModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return ArrayList()
    }
}
