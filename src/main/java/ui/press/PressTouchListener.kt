/*
 * Turns touch events into PressListener calls, down to onPress and up or cancel to onRelease. It
 * always passes the view given at construction, not v.
 */
package ui.press

import android.view.MotionEvent
import android.view.View

class PressTouchListener(val pressListener: PressListener, val view: View) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressListener.onPress(view)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressListener.onRelease(view)
        }
        // Returning false leaves the touch unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }
}
