package app.location2

import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import io.belvinor.android.core.data.Location
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.backendMe
import testing.backendUserJson
import testing.idleUntil
import testing.signIn
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationReportTest.DeviceGeocoder::class])
class LocationReportTest {

    /**
     * The device's geocoding service: every Geocoder resolves a fix to Hangzhou's address (Robolectric's own
     * Geocoder answers only on the instance a test configured, which the location SDK does not use).
     */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { countryName = "中国"; adminArea = "浙江省"; locality = "杭州市" })

        companion object {
            @JvmStatic
            @Implementation
            fun isPresent() = true
        }
    }

    @After
    fun closeScreens() = testing.closeScreens()

    /** Location permission granted and the GPS's fix at Hangzhou. */
    private fun deviceAtHangzhou() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.27; longitude = 120.15; time = System.currentTimeMillis()
        })
    }

    /** With the permission and a fix, Home reports the device's position and the address it resolves to. */
    @Test
    fun homeReportsTheLocation() {
        deviceAtHangzhou()
        val me = signIn()
        testing.homeTab(0)
        assertTrue(idleUntil { backendUserJson(me.id).let { it.contains("\"lat\":30.27") && it.contains("\"lng\":120.15") } })
        assertEquals(Location("中国", "浙江省", "杭州市", ""), backendMe().location)
    }
}
