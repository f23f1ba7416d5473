/*
 * Shares the image file at the given path through the session share handler. When the target app
 * is installed, the share task runs on the shared share executor. Otherwise an app-not-installed
 * error goes to the same listener, so both failures show the same toast.
 */
package app.sharecard

import app.share.core.AppNotInstalledException
import app.share.core.InvokeRunnable
import app.share.core.ShareTask
import app.share.core.ShareThreads
import app.share.wechat2.SessionShareHandler
import app.share.wechat2.ShareMessage
import app.storage.FileSource
import io.reactivex.functions.Consumer
import java.io.File

class ShareFileHandler(private val fragment : ShareMatchCardFragment) : Consumer<String> {
    override fun accept(path: String) {
        val file = File(path)
        val imageSource = FileSource(file)
        val message = ShareMessage.Image(imageSource)
        val activity = fragment.requireActivity()
        val handler = SessionShareHandler.SESSION
        val listener = ShareErrorListener()
        if (handler.isWeChatInstalled(activity)) {
            val task = ShareTask(handler, activity, message, listener)
            ShareThreads.executor.execute(InvokeRunnable(task))
        } else {
            listener.onError(AppNotInstalledException(handler))
        }
    }
}
