/*
 * Takes the process's default uncaught-exception handler, which exists once the app has started
 * under Robolectric, and calls it directly with two crafted crashes instead of throwing them. It
 * then reads the tracking_identity preferences to see which of the two crashes left a record.
 */
package app.identity

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    private fun crashWith(frame: String) = RuntimeException("boom").apply {
        // Each crash carries a single frame, so the class that frame names is the only difference
        // between the two calls.
        stackTrace = arrayOf(StackTraceElement(frame, "run", "X.java", 1))
    }

    /** The handler the app's start installs remembers a crash of the identifier SDK, so the next start skips it. */
    @Test
    fun theStartsCrashHandlerRemembersOnlyAnIdentifierSdkCrash() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tracking_identity", 0)
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        handler.uncaughtException(Thread.currentThread(), crashWith("io.belvinor.match.main.HomeActivity"))
        // A crash in the app's own class must leave the key unset.
        assertNull(prefs.getString("last_crash_lib_version", null))
        handler.uncaughtException(Thread.currentThread(), crashWith("com.bun.miitmdid.core.MdidSdkHelper"))
        assertEquals("1.3.0", prefs.getString("last_crash_lib_version", null))
    }
}
