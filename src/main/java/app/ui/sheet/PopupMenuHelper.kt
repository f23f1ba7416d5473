package app.ui.sheet

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.config.AppConfig
import i.g.a.a.o
import io.belvinor.android.core.R

object PopupMenuHelper {

    @JvmStatic
    fun createPopupMenu(anchorView: View): PopupMenu {
        val huawei = o.a[0]
        var romInfo = o.u
        if (romInfo == null) {
            // Detect the device ROM once and cache it in o.u
            o.u = o.a()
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
                o.b(brand, manufacturer, o.a) -> {
                    o.u.a = o.a[0]
                    val version = o.a("ro.build.version.emui")
                    // Trailing empty segments are dropped first. "X_9.1" gives "9.1", while "X_"
                    // leaves one part, so "X_" is kept whole.
                    val parts = version.split("_").dropLastWhile { it.isEmpty() }
                    if (parts.size > 1) {
                        o.u.b = parts[1]
                    } else {
                        o.u.b = version
                    }
                }
                o.b(brand, manufacturer, o.b) -> {
                    o.u.a = o.b[0]
                    o.u.b = o.a("ro.vivo.os.build.display.id")
                }
                o.b(brand, manufacturer, o.c) -> {
                    o.u.a = o.c[0]
                    o.u.b = o.a("ro.build.version.incremental")
                }
                o.b(brand, manufacturer, o.d) -> {
                    o.u.a = o.d[0]
                    o.u.b = o.a("ro.build.version.opporom")
                }
                o.b(brand, manufacturer, o.e) -> {
                    o.u.a = o.e[0]
                    o.u.b = o.a("ro.letv.release.version")
                }
                o.b(brand, manufacturer, o.f) -> {
                    o.u.a = o.f[0]
                    o.u.b = o.a("ro.build.uiversion")
                }
                o.b(brand, manufacturer, o.g) -> {
                    o.u.a = o.g[0]
                    o.u.b = o.a("ro.build.MiFavor_version")
                }
                o.b(brand, manufacturer, o.h) -> {
                    o.u.a = o.h[0]
                    o.u.b = o.a("ro.rom.version")
                }
                o.b(brand, manufacturer, o.i) -> {
                    o.u.a = o.i[0]
                    o.u.b = o.a("ro.build.rom.id")
                }
                else -> {
                    // These lists only set the name. With no match, the lowercase manufacturer is
                    // used.
                    o.u.a = when {
                        o.b(brand, manufacturer, o.j) -> o.j[0]
                        o.b(brand, manufacturer, o.k) -> o.k[0]
                        o.b(brand, manufacturer, o.l) -> o.l[0]
                        o.b(brand, manufacturer, o.m) -> o.m[0]
                        o.b(brand, manufacturer, o.n) -> o.n[0]
                        o.b(brand, manufacturer, o.o) -> o.o[0]
                        o.b(brand, manufacturer, o.p) -> o.p[0]
                        o.b(brand, manufacturer, o.q) -> o.q[0]
                        o.b(brand, manufacturer, o.r) -> o.r[0]
                        o.b(brand, manufacturer, o.s) -> o.s[0]
                        o.b(brand, manufacturer, o.t) -> o.t[0]
                        else -> manufacturer
                    }
                    o.u.b = o.a("")
                }
            }
            romInfo = o.u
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
