package app.update.error

internal class DownloadException(code: Int, e: Throwable? = null)
    : RuntimeException("update download fail: $code", e)
