package app.config

import android.app.Activity
import android.content.Context
import app.core.AppContext
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

/**
 * Values of the running app and its screen. init() sets up the utility library they come from.
 */
object AppConfig {
    @JvmStatic
    fun init() {
        Utils.init(AppContext.application)
    }

    fun getAppContext(): Context = AppContext.context

    /** A debuggable build; the dev, internal and debug checks all mean this. */
    fun isDebug(): Boolean = AppUtils.isAppDebug()

    fun isDebugEnabled(): Boolean = isDebug()

    fun isDevBuild(): Boolean = isDebug()

    fun isInternalBuild(): Boolean = isDebug()

    fun screenWidth(): Int = ScreenUtils.getScreenWidth()

    fun getScreenWidth(): Int = screenWidth()

    fun appScreenWidth(): Int = ScreenUtils.getAppScreenWidth()

    fun screenHeight(): Int = ScreenUtils.getScreenHeight()

    fun getScreenHeight(): Int = screenHeight()

    fun getActivity(context: Context): Activity? = ActivityUtils.getActivityByContext(context)

    fun isActivityAlive(activity: Activity?): Boolean = ActivityUtils.isActivityAlive(activity)
}
