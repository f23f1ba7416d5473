/*
 * Holds one cookie's attributes as mutable fields and turns them back into a Set-Cookie style
 * string. Expiry is kept in epoch milliseconds, and only persistent cookies can expire. toString
 * writes name=value, then an expiry, domain, path and flags, each only when its field calls for
 * it.
 */
package io.belvinor.android.network.cookie

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.internal.UTC

@Keep
class IfCookie {

    var name: String? = null

    var value: String? = null

    var expiresAt: Long = 0

    var path: String? = null

    var domain: String? = null

    var persistent: Boolean = false

    var hostOnly: Boolean = false

    var secure: Boolean = false

    var httpOnly: Boolean = false

    fun hasValue(): Boolean = !value.isNullOrEmpty()

    fun isNotExpired(): Boolean {
        // Session cookies are never treated as expired; persistent ones stay live only while
        // expiresAt is later than the device clock.
        return !persistent || expiresAt > System.currentTimeMillis()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(name)
                .append('=')
                .append(value)
        if (persistent) {
            // Long.MIN_VALUE is written as max-age=0 instead of a date.
            if (expiresAt == java.lang.Long.MIN_VALUE) {
                sb.append("; max-age=0")
            } else {
                val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                sdf.isLenient = false
                sdf.timeZone = UTC
                sb.append("; expires=").append(sdf.format(Date(expiresAt)))
            }
        }
        // Host-only cookies leave out the domain attribute.
        if (!hostOnly) {
            sb.append("; domain=")
                    .append(domain)
        }
        sb.append("; path=")
                .append(path)
        if (secure) sb.append("; secure")
        if (httpOnly) sb.append("; httponly")
        return sb.toString()
    }

    companion object
}
