package app.debug

import android.os.Handler
import android.os.Looper

/**
 * A handler on the main thread, for work that other threads hand to the UI.
 */
object MainHandler {
    val handle: Handler by lazy { Handler(Looper.getMainLooper()) }
}
