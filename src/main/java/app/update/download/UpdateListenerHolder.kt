package app.update.download

import app.cache.cancel.ProgressEmitter

/** The running download's listener; DownloadService reports to it, disposing the update clears it. */
object UpdateListenerHolder {
    @JvmField
    var listener: ProgressEmitter? = null
}
