package app.sdk.monitor

import android.app.Application
import io.sentry.Sentry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookerTest {

    @Test
    fun installingMonitoringWithoutADsnKeepsSentryOff() {
        // the DSN is a setting (sentry.dsn), unset in tests
        Looker.install(RuntimeEnvironment.getApplication())
        assertTrue(Looker.installed)
        assertFalse(Sentry.isEnabled())
        // installed: the user is handed to Sentry (a no-op while it is off) instead of being dropped
        Looker.setUser("u1")
    }
}
