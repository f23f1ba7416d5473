package io.belvinor.android.update.download

import app.update.download.UpdateListenerHolder
import app.update.error.DownloadException

/** Fails the running update with [error] (the controller then tells the user). */
class ReportErrorAction(private val error: DownloadException) : () -> Unit {
    override fun invoke() {
        UpdateListenerHolder.listener?.onError(error)
    }
}
