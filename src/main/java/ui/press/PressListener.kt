/*
 * The two calls a press effect gets: the view being pressed down and being released.
 */
package ui.press

import android.view.View

interface PressListener {
    fun onPress(view: View)

    fun onRelease(view: View)
}
