package app.push.receiver

import android.app.Service
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import testing.backendDeviceToken
import testing.closeRunning
import testing.openHome
import testing.signIn
import testing.idleUntil

/** Home on an OPPO phone; a sandbox of its own (the ROM's brand is read once per process, see PushVendorTest). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.rom", "app.push.oppo"])
class OppoPushTest {
    @After
    fun close() = closeRunning()

    @Test
    fun onAnOppoRomTheHeytapIdReachesTheBackendAndItsDataMessagesReachTheApp() {
        ShadowBuild.setBrand("OPPO")
        signIn()
        openHome(0)
        assertTrue(idleUntil { backendDeviceToken()?.first == "OPPO" })
        // HeyTap hands a data message to the service the app's manifest declares for its action
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.heytap.msp.push.RECEIVE_MCS_MESSAGE").setPackage(app.packageName).putExtra("content", "hello")
        val service = app.packageManager.resolveService(message, 0)!!.serviceInfo.name
        Robolectric.buildService(Class.forName(service).asSubclass(Service::class.java), message).create().startCommand(0, 1)
        assertTrue(ShadowLog.getLogsForTag("ifpush").any { it.msg == "data message hello" })
    }
}
