package io.belvinor.android.update.download

import android.app.Service
import app.update.download.UpdateListenerHolder
import app.update.error.DownloadException
import java.io.File

/**
 * The download ended: takes the service out of the foreground and completes the update when the file
 * is there, so the controller verifies its MD5 and installs it.
 */
class ApkVerifyAction(private val service: Service, private val file: File) : () -> Unit {
    override fun invoke() {
        service.stopForeground(false)
        if (file.isFile && file.length() > 0) {
            UpdateListenerHolder.listener?.onComplete()
        } else {
            UpdateListenerHolder.listener?.onError(DownloadException(8))
        }
    }
}
