package dev.tools.android.sdk.watcher.core.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Implementations here expect createView to run before rootView is read, since they assign it
 * there.
 */
interface FloatPanel {

    /**
     * The title of the panel.
     */
    fun title(): String

    /**
     * Passes the [Context] to the panel.
     */
    fun attach(context: Context)

    /**
     * Init your view on the given [group], which is never null.
     */
    fun createView(group: ViewGroup)

    /**
     * The root view which is initialized by the [createView] method.
     */
    val rootView: View

    /**
     * When the panel is shown or hidden, this method will be called.
     */
    fun onVisibilityChanged(visible: Boolean)

}
