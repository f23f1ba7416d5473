package app.watcher.board

import android.content.Context

/**
 * The screen size in pixels, read when asked (it changes with the orientation).
 */
class ScreenMetrics(private val context: Context) {

    val width: Int
        get() = context.resources.displayMetrics.widthPixels

    val height: Int
        get() = context.resources.displayMetrics.heightPixels

    /** The lowest y a window may reach. */
    val bottom: Int
        get() = height

    fun width(): Int = width

    fun height(): Int = height
}
