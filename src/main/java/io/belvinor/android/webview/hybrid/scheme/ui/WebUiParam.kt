/*
 * Holds page header and footer display options as strings and turns them into colours and booleans
 * when read. Colours go through Color.parseColor, with fixed grey and white defaults. Flags go
 * through String.toBoolean, so only "true", in any letter case, counts as on. @Keep stops
 * shrinking from removing or renaming the class and its members.
 */
package io.belvinor.android.webview.hybrid.scheme.ui

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
class WebUiParam {

    /**
     * Header colours are parsed by Color.parseColor each time they are read; null, or a string it
     * can't read, falls back to the defaults below.
     */
    var headerForegroundColor: String? = null
    var headerBackgroundColor: String? = null
    var displayHeader = "true"
    var displayFooter = "true"
    var displayHeaderShareIcon = "true"
    var disableLongPress = "false"
    var displayShadow = "true"
    var disablePanBack = "false"

    private val defaultForegroundColor = Color.parseColor("#404040")
    private val defaultBackgroundColor = Color.parseColor("#ffffff")

    @ColorInt
    fun headerForegroundColor(): Int = headerForegroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        ?: defaultForegroundColor

    @ColorInt
    fun headerBackgroundColor(): Int = headerBackgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        ?: defaultBackgroundColor

    /**
     * Compares the resolved colour, so an explicit "#404040" or an unreadable string both count as
     * not custom.
     */
    fun hasCustomHeaderForegroundColor() = headerForegroundColor() != defaultForegroundColor

    fun hasCustomHeaderBackgroundColor() = headerBackgroundColor() != defaultBackgroundColor

    /**
     * For example, "TRUE" yields true, while "yes" or "1" yield false.
     */
    fun displayHeader() = displayHeader.toBoolean()

    fun displayShadow() = displayShadow.toBoolean()

    fun disablePanBack() = disablePanBack.toBoolean()

    fun displayFooter() = displayFooter.toBoolean()

    fun displayHeaderShareIcon() = displayHeaderShareIcon.toBoolean()

    fun disableLongPress() = disableLongPress.toBoolean()
}
