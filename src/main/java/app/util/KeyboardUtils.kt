/*
 * @JvmStatic lets Java call these methods directly on the class. Fully qualified calls keep
 * utilcode's class apart from this object of the same name.
 */
package app.util

import android.app.Activity
import android.view.View

/** Shows and hides the soft keyboard through utilcode's KeyboardUtils. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)

    @JvmStatic
    fun hideKeyboard(view: View) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun showKeyboard(view: View) = com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)
}
