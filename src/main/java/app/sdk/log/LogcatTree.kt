/*
 * Timber debug tree that adds the thread name and caller location to each message. It hands that
 * text to an optional listener, then writes it to Logcat, using Log.wtf for ASSERT. Messages of
 * 4000 characters or more are split at newlines and then into chunks of at most 4000, so no single
 * Log call exceeds that size.
 */
package app.sdk.log

import android.util.Log
import timber.log.Timber

class LogcatTree(val tag: String, val listener: ((priority: Int, tag: String?, message: String, throwable: Throwable?) -> Unit)?) : Timber.DebugTree() {

    public override fun log(priority: Int, tagName: String?, message: String, t: Throwable?) {
        // The listener gets the same suffixed text as Logcat, but the thread name and caller
        // location are computed a second time for finalMessage.
        listener?.invoke(priority, tagName, message + threadName() + callerLocation(), t)

        val finalMessage = message + threadName() + callerLocation()

        if (finalMessage.length < 4000) {
            if (priority == Log.ASSERT) Log.wtf(tagName, finalMessage)
            else Log.println(priority, tagName, finalMessage)
        } else {
            // Split by line, then ensure each line can fit into Log's maximum length.
            var i = 0
            val length = finalMessage.length
            while (i < length) {
                // Example: a 9000-character message with no newline sets newline to 9000, so the
                // inner loop writes 0–4000, 4000–8000 and 8000–9000. The i++ then skips the
                // newline character, or here simply ends the loop.
                var newline = finalMessage.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = Math.min(newline, i + 4000)
                    val part = finalMessage.substring(i, end)
                    if (priority == Log.ASSERT) Log.wtf(tagName, part)
                    else Log.println(priority, tagName, part)
                    i = end
                } while (i < newline)
                i++
            }
        }
    }

    private fun threadName(): String =
        " " + Thread.currentThread().name

    private fun callerLocation(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Scanning starts at stack frame 9. Frames whose class is Logger2 or its Kt facade are
        // skipped, so the reported location lies outside those classes.
        var curIndex = 9
        var curStacktrace = stackTrace[curIndex]
        while (listOf(Logger2::class.java.canonicalName,
                Logger2::class.java.canonicalName + "Kt").contains(curStacktrace.className)) curStacktrace =
            stackTrace[++curIndex]
        // The result has the form " -> method(File.kt:42)".
        return " -> ${curStacktrace.methodName}(${curStacktrace.fileName}:${curStacktrace.lineNumber})"
    }
}
