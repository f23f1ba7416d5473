/*
 * Adds header, footer, color and gesture settings to the toast, open and close actions, mostly
 * driven by a page's UI config message. Visibility setters take View constants, and color setters
 * take packed ARGB ints.
 */
package app.webview.hybrid.ui.bar

import androidx.annotation.ColorInt
import app.webview.hybrid.ui.WebHostActions

interface WebUiHost : WebHostActions {

    /**
     * [View.VISIBLE] [View.INVISIBLE] [View.GONE]
     */
    fun setHeaderVisibility(visibility: Int)

    /**
     * [View.VISIBLE] [View.INVISIBLE] [View.GONE]
     */
    fun setFooterVisibility(visibility: Int)

    /**
     * toolbar前景色
     */
    fun setHeaderForegroundColor(@ColorInt color: Int)

    /**
     * toolbar背景色
     */
    fun setHeaderBackgroundColor(@ColorInt color: Int)

    /**
     * 设置是否可长按
     */
    fun setLongPressEnabled(enabled: Boolean)

    fun setHeaderShareIconVisible(visible: Boolean)

    fun setShadowVisible(visible: Boolean)

    fun setPanBackEnabled(enabled: Boolean)
}
