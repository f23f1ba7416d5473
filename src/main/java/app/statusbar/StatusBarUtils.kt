/*
 * Adjusts an Activity's status bar: reads its height, makes it transparent with content drawn
 * beneath it, and switches its icons between dark and light. Icon switching uses the platform
 * light-status-bar flag from API 23. It falls back to vendor-specific window fields, reached by
 * reflection, when system properties match those vendor builds. Otherwise it darkens the bar
 * colour. setTransparentStatusBar can call setChildrenFitsSystemWindows so the content view's
 * direct ViewGroup children pad themselves below the bar.
 */
package app.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

object StatusBarUtils {
    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the framework dimen by name; if it is absent the id is 0 and the height stays
        // 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            result = context.resources.getDimensionPixelSize(resId)
        }
        return result
    }

    /**
     * 让CoordinatorLayout等类似的ViewGroup的子视图fitsSystemWindows为true,以便预留状态栏高度
     */
    fun setChildrenFitsSystemWindows(activity: Activity) {
        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        (0 until contentView.childCount).map { contentView.getChildAt(it) }.forEach {
            // Only direct ViewGroup children of the content view change; plain views and deeper
            // descendants are left alone.
            if (it is ViewGroup) {
                it.fitsSystemWindows = true
                it.clipToPadding = true
            }
        }
    }

    /**
     * 设置状态栏文字颜色
     */
    fun setLightStatusBar(activity: Activity, black: Boolean, notSupportTint: Boolean = true): Boolean {
        // Returns true when a tint was applied or attempted, and false only when no method applies
        // and notSupportTint is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView // 获取window的DecorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 准备设置给window的参数
            val flagInfo = decorView.systemUiVisibility // 获取原有的参数
            // Only the light-status-bar bit is toggled; other visibility flags already on the
            // decor view are kept.
            decorView.systemUiVisibility = if (black) flagInfo or option else flagInfo and option.inv()
            return true
        } else if (getSystemProperty("ro.build.display.id").contains("flyme", true)) {
            // 魅族
            try{
                val window = activity.window
                val lp = window.attributes
                // Reads a hidden static flag and the instance flags field of
                // WindowManager.LayoutParams; any reflection failure is swallowed, and the method
                // still returns true.
                val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").apply {
                    isAccessible = true
                }
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags").apply {
                    isAccessible = true
                }
                val value = darkFlag.getInt(null)
                val flag = meizuFlags.getInt(lp)
                meizuFlags.setInt(lp, if (black) flag or value else flag and value.inv())
                // Assigning the attributes back makes the window apply the changed flags.
                window.attributes = lp
            }catch (ignore: Exception) {}
            return true
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            // 小米
            val clazz: Class<*> = activity.window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
                val m = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                m.invoke(activity.window, if (black) darkModeFlag else 0, darkModeFlag)
            } catch (ignore: Exception) {}
            return true
        }
        if (notSupportTint) {
            if (black) {
                // Fallback when icons cannot be tinted: blends the bar colour 20% toward
                // transparent, treating 0 as white. For example, white 0xFFFFFFFF becomes
                // 0xCCCCCCCC, a translucent grey. Nothing changes when black is false.
                activity.window.statusBarColor = ColorUtils.blendARGB(activity.window.statusBarColor.let { if (it == 0) Color.WHITE else it }, Color.TRANSPARENT, 0.2f)
            }
        } else {
           // The caller asked not to fall back, so false reports that dark icons are unsupported.
           return false
        }
        return true
    }


    /**
     * 设置沉浸式状态栏前置操作
     * 默认需要去掉所有父容器的android:fitsSystemWindows="true"属性，否则界面可能不是全屏
     * 可以使用setChildrenFitsSystemWindows方法处理父容器的fitsSystemWindows为true的情况
     */
    fun setTransparentStatusBar(activity: Activity, handleChildParentFitsSystem: Boolean) {
        val window = activity.window
        //2. 透明修饰
        window.run {
            // Drawing system bar backgrounds lets statusBarColor take effect, and clearing the
            // translucent flag keeps the bar from being forced semi-transparent.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
        //3. 占满全屏
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Layout-fullscreen lets content extend under the status bar, and layout-stable keeps
        // insets constant as bars show or hide; OR-ing preserves existing flags.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        systemUiVisibility = systemUiVisibility or option
        decorView.systemUiVisibility = systemUiVisibility
        //4. 解决根布局的fitSystemWindows属性失效问题
        if (handleChildParentFitsSystem) {
            // Content now starts at the screen top, so this restores padding on direct ViewGroup
            // children.
            setChildrenFitsSystemWindows(activity)
        }
    }

}
