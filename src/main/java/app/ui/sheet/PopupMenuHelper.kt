package app.ui.sheet

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.config.AppConfig
import com.blankj.utilcode.util.RomUtils
import io.belvinor.android.core.R

object PopupMenuHelper {

    @JvmStatic
    fun createPopupMenu(anchorView: View): PopupMenu {
        val huawei = RomUtils.a[0]
        var romInfo = RomUtils.u
        if (romInfo == null) {
            // Detect the device ROM once and cache it in RomUtils.u
            RomUtils.u = RomUtils.a()
            // Empty values, or any failure reading Build fields, become "unknown". All matching
            // uses lowercase.
            val brand = try {
                val value = Build.BRAND
                if (!TextUtils.isEmpty(value)) value.toLowerCase() else "unknown"
            } catch (e: Throwable) {
                "unknown"
            }
            val manufacturer = try {
                val value = Build.MANUFACTURER
                if (!TextUtils.isEmpty(value)) value.toLowerCase() else "unknown"
            } catch (e: Throwable) {
                "unknown"
            }
            when {
                // Branches are tried in order and the first match wins. Each one sets the name
                // from the first entry of its list and the version from a system property.
                RomUtils.b(brand, manufacturer, RomUtils.a) -> {
                    RomUtils.u.a = RomUtils.a[0]
                    val version = RomUtils.a("ro.build.version.emui")
                    // Trailing empty segments are dropped first. "X_9.1" gives "9.1", while "X_"
                    // leaves one part, so "X_" is kept whole.
                    val parts = version.split("_").dropLastWhile { it.isEmpty() }
                    if (parts.size > 1) {
                        RomUtils.u.b = parts[1]
                    } else {
                        RomUtils.u.b = version
                    }
                }
                RomUtils.b(brand, manufacturer, RomUtils.b) -> {
                    RomUtils.u.a = RomUtils.b[0]
                    RomUtils.u.b = RomUtils.a("ro.vivo.os.build.display.id")
                }
                RomUtils.b(brand, manufacturer, RomUtils.c) -> {
                    RomUtils.u.a = RomUtils.c[0]
                    RomUtils.u.b = RomUtils.a("ro.build.version.incremental")
                }
                RomUtils.b(brand, manufacturer, RomUtils.d) -> {
                    RomUtils.u.a = RomUtils.d[0]
                    RomUtils.u.b = RomUtils.a("ro.build.version.opporom")
                }
                RomUtils.b(brand, manufacturer, RomUtils.e) -> {
                    RomUtils.u.a = RomUtils.e[0]
                    RomUtils.u.b = RomUtils.a("ro.letv.release.version")
                }
                RomUtils.b(brand, manufacturer, RomUtils.f) -> {
                    RomUtils.u.a = RomUtils.f[0]
                    RomUtils.u.b = RomUtils.a("ro.build.uiversion")
                }
                RomUtils.b(brand, manufacturer, RomUtils.g) -> {
                    RomUtils.u.a = RomUtils.g[0]
                    RomUtils.u.b = RomUtils.a("ro.build.MiFavor_version")
                }
                RomUtils.b(brand, manufacturer, RomUtils.h) -> {
                    RomUtils.u.a = RomUtils.h[0]
                    RomUtils.u.b = RomUtils.a("ro.rom.version")
                }
                RomUtils.b(brand, manufacturer, RomUtils.i) -> {
                    RomUtils.u.a = RomUtils.i[0]
                    RomUtils.u.b = RomUtils.a("ro.build.rom.id")
                }
                else -> {
                    // These lists only set the name. With no match, the lowercase manufacturer is
                    // used.
                    RomUtils.u.a = when {
                        RomUtils.b(brand, manufacturer, RomUtils.j) -> RomUtils.j[0]
                        RomUtils.b(brand, manufacturer, RomUtils.k) -> RomUtils.k[0]
                        RomUtils.b(brand, manufacturer, RomUtils.l) -> RomUtils.l[0]
                        RomUtils.b(brand, manufacturer, RomUtils.m) -> RomUtils.m[0]
                        RomUtils.b(brand, manufacturer, RomUtils.n) -> RomUtils.n[0]
                        RomUtils.b(brand, manufacturer, RomUtils.o) -> RomUtils.o[0]
                        RomUtils.b(brand, manufacturer, RomUtils.p) -> RomUtils.p[0]
                        RomUtils.b(brand, manufacturer, RomUtils.q) -> RomUtils.q[0]
                        RomUtils.b(brand, manufacturer, RomUtils.r) -> RomUtils.r[0]
                        RomUtils.b(brand, manufacturer, RomUtils.s) -> RomUtils.s[0]
                        RomUtils.b(brand, manufacturer, RomUtils.t) -> RomUtils.t[0]
                        else -> manufacturer
                    }
                    RomUtils.u.b = RomUtils.a("")
                }
            }
            romInfo = RomUtils.u
        }
        val isHuawei = huawei == romInfo.a
        // The arguments are context, anchor, gravity 0, style attribute and style resource.
        // Exactly one of the last two is non-zero.
        return PopupMenu(
            anchorView.context,
            anchorView,
            0,
            if (isHuawei) 0 else R.attr.popupMenuStyle,
            if (isHuawei) R.style.HuaWeiPopupMenu else 0
        )
    }

    @JvmStatic
    fun showPopupMenu(context: Context, popupMenu: PopupMenu) {
        // The menu shows only while the context's activity is alive. An exception from show() is
        // ignored, and no menu appears.
        if (AppConfig.isActivityAlive(AppConfig.getActivity(context))) {
            try {
                popupMenu.show()
            } catch (ignore: Exception) {
            }
        }
    }
}
