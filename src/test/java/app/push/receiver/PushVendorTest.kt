package app.push.receiver

import io.belvinor.android.push.huawei.HwMessageService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import testing.backendDeviceToken
import testing.closeRunning
import testing.openHome
import testing.signIn
import testing.idleUntil
import org.junit.Assert.assertTrue

/**
 * Home on a Huawei phone. The app reads the ROM's brand once per process (app.rom), so this class runs in a
 * sandbox (class loader) of its own, which the distinct instrumentedPackages give it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.rom"])
class PushVendorTest {
    @After
    fun close() = closeRunning()

    @Test
    fun onAHuaweiRomTheHmsIdReachesTheBackendAndAnEmptyOneFallsBackToJPush() {
        ShadowBuild.setBrand("HUAWEI")
        signIn()
        openHome(0)
        assertTrue(idleUntil { backendDeviceToken()?.first == "HMS" })
        Robolectric.buildService(HwMessageService::class.java).create().get().onNewToken("")
        assertTrue(idleUntil { backendDeviceToken()?.first == "JPUSH" })
        assertEquals("JPUSH", PushTokenStore.vendor)
    }
}
