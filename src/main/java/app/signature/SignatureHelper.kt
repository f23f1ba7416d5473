/*
 * Shared helpers for signature checks: a flag for API 28 and above, a main handler that must be
 * set before use, and hex encoding.
 */
package app.signature

import android.os.Build
import android.os.Handler

internal object SignatureHelper {
    val sdkAbove28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    lateinit var mainHandler: Handler

    /** The same handler under the name MainApplication sets. */
    var handler: Handler
        get() = mainHandler
        set(value) {
            mainHandler = value
        }

    /**
     * Formats each byte as two lowercase hex digits, for example 10 as "0a" and -1 as "ff".
     */
    fun ByteArray.toHex(): String =
        joinToString(separator = "") { byte -> "%02x".format(byte) }
}
