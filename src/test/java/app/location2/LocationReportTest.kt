package app.location2

import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.backendUserJson
import testing.deviceAtHangzhou
import testing.idleUntil
import testing.signIn
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class LocationReportTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** With the permission and a fix, Home reports the device's position to the backend. */
    @Test
    fun homeReportsTheLocation() {
        deviceAtHangzhou()
        val me = signIn()
        testing.homeTab(0)
        assertTrue(idleUntil { backendUserJson(me.id).let { it.contains("\"lat\":30.27") && it.contains("\"lng\":120.15") } })
    }
}
