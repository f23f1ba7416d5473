/*
 * Formats the current time and parses timestamp strings with one shared SimpleDateFormat, locked
 * on each use because that class is not thread-safe. Null or empty input returns -1 silently,
 * while unparsable input logs a warning and returns -1.
 */
package app.ui.common

import app.sdk.log.Logger2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val RFC822_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)

fun Any.now(): String {
    return synchronized(RFC822_FORMAT) {
        RFC822_FORMAT.format(Date(System.currentTimeMillis()))
    }
}

fun String?.parseTime(): Long {
    val parseString = this
        ?.takeIf { it.isNotEmpty() }
        ?: return -1L

    return try {
        synchronized(RFC822_FORMAT) {
            // Each Z becomes +0000 so the Z pattern accepts it, and a suffix like .678Z parses as
            // .678+0000.
            RFC822_FORMAT.parse(parseString.replace("Z", "+0000")).time
        }
    } catch (e: ParseException) {
        Logger2.logWarning("parseTime", e)
        -1L
    }
}

/** The same parsing for callers that name the class: millis (-1 when unparsable) or a Date of them. */
object DateUtils {
    fun parseTime(value: String?) = value.parseTime()
    fun toMillis(value: String?) = value.parseTime()
    fun parse(value: String?) = Date(value.parseTime())
}
