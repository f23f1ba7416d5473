/*
 * Builds popup menus anchored to a view and shows them only while the activity behind a context is
 * alive. On Huawei ROMs the menu takes a dedicated style resource instead of the theme's popup
 * menu style attribute.
 */
package app.ui.sheet

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.config.AppConfig
import com.blankj.utilcode.util.RomUtils
import io.belvinor.android.core.R

object PopupMenuHelper {

    @JvmStatic
    fun createPopupMenu(anchorView: View): PopupMenu {
        // RomUtils detects the device ROM once and caches it.
        val isHuawei = RomUtils.isHuawei()
        // The arguments are context, anchor, gravity 0, style attribute and style resource, and
        // each ROM branch sets exactly one of the two styles.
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
        if (AppConfig.isActivityAlive(AppConfig.getActivity(context))) {
            // Any exception from show is swallowed, so a failed show leaves no menu and raises no
            // error.
            try {
                popupMenu.show()
            } catch (ignore: Exception) {
            }
        }
    }
}

/** [PopupMenuHelper.createPopupMenu] anchored at this view. */
fun View.createPopupMenu(): PopupMenu = PopupMenuHelper.createPopupMenu(this)

/** [PopupMenuHelper.showPopupMenu] in this context. */
fun Context.showPopupMenu(popupMenu: PopupMenu) = PopupMenuHelper.showPopupMenu(this, popupMenu)
