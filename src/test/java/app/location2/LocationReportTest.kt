/*
 * Places the device at a fixed position, signs in and shows Home's first tab, then reads the
 * user's record from the backend. That record must hold both the coordinates and the resolved
 * address.
 */
package app.location2

import io.belvinor.android.core.data.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.backendMe
import testing.backendUserJson
import testing.deviceAtHangzhou
import testing.idleUntil
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class LocationReportTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** With the permission and a fix, Home reports the device's position and the address it resolves to. */
    @Test
    fun homeReportsTheLocation() {
        deviceAtHangzhou()
        val me = signIn()
        testing.homeTab(0)
        // Matches the raw JSON text, so the check depends on the "lat" and "lng" key names with no
        // space after the colon. The numbers match only as prefixes, so a stored 30.2741 also
        // passes.
        assertTrue(idleUntil { backendUserJson(me.id).let { it.contains("\"lat\":30.27") && it.contains("\"lng\":120.15") } })
        assertEquals(Location("中国", "浙江省", "杭州市", ""), backendMe().location)
    }
}
