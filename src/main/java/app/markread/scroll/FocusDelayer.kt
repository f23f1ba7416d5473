/*
 * Runs onFocused on the main thread only after focus has stayed true for delayMs; any change
 * cancels the pending run, so true, false, true restarts the wait.
 */
package app.markread.scroll

import android.os.Handler
import android.os.Looper

// 焦点延迟器
class FocusDelayer(val delayMs: Long, val onFocused: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val focusRunnable = Runnable {
        onFocused()
    }

    /** The view's visibility (focus) changed to [focused]. */
    fun onFocusChange(focused: Boolean) {
        this.focused = focused
    }

    var focused: Boolean = false
        set(v) {
            // Setting the same value again is ignored, so a repeated true does not restart the
            // timer.
            if (field != v) {
                field = v
                handler.removeCallbacks(focusRunnable)
                if (v) handler.postDelayed(focusRunnable, delayMs)
            }
        }
}
