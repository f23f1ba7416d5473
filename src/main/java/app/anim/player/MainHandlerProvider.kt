/*
 * Each call makes a new Handler bound to the main thread's looper.
 */
package app.anim.player

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
  override fun invoke(): Handler {
    return Handler(Looper.getMainLooper())
  }
}
