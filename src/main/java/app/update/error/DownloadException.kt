/*
 * A download failure that carries a numeric code in its message and an optional cause.
 */
package app.update.error

class DownloadException(code: Int, e: Throwable? = null)
    : RuntimeException("update download fail: $code", e)
