/*
 * Shared Handler tied to the main looper; posted work runs on the UI thread.
 */
package app.chat.ui

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    val handler = Handler(Looper.getMainLooper())
}
