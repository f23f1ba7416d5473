/*
 * React Native package that registers no view managers and one native module, an OrangeManager
 * built from the React application context. React Native calls both factories when it loads the
 * package.
 */
package b.a.b.rn

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import io.belvinor.match.rn.OrangeManager

class OrangeReactPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return arrayListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(OrangeManager(reactContext))
    }
}
