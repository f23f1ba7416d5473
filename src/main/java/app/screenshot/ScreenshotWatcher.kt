/*
 * Owns a background HandlerThread and a ScreenshotObserver registered for external images and
 * their descendants. start must run before stop, because stop uses the lateinit fields that start
 * sets.
 */
package app.screenshot

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore

class ScreenshotWatcher(
    private val context: Context,
    private val screenShotObserver: ScreenshotListener,
) {
    private lateinit var contentObserver: ScreenshotObserver
    private lateinit var handlerThread: HandlerThread

    fun start() {
        handlerThread = HandlerThread("Screenshot_Observer")
        handlerThread.start()

        val handler = Handler(handlerThread.looper)
        contentObserver = ScreenshotObserver(context, handler, screenShotObserver)
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    fun stop() {
        context.contentResolver.unregisterContentObserver(contentObserver)

        // quitSafely lets change callbacks that are already queued finish before the looper ends.
        handlerThread.quitSafely()
    }
}
