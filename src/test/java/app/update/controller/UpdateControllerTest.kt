/*
 * Checks that on wifi, HomeActivity's startup update check starts DownloadService for a .apk with
 * no download dialog shown. The active network's capabilities are replaced with a wifi transport
 * before the activity is built, so the check sees wifi from its first run. The started-service
 * queue is then polled until the download intent shows up.
 */
package app.update.controller

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.belvinor.android.update.download.DownloadService
import io.belvinor.match.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.closeRunning
import testing.running
import testing.idleUntil
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class UpdateControllerTest {

    @After
    fun close() = closeRunning()

    @Test
    fun onWifiHomesStartupCheckDownloadsTheNewerBuildWithoutAsking() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        running(Robolectric.buildActivity(HomeActivity::class.java).setup())
        // A var, since it is set inside the wait's lambda and read after it.
        var download: Intent? = null
        assertTrue(idleUntil {
            // generateSequence takes started services off the queue until it is empty; any read
            // before the download are consumed, so each poll sees only new starts.
            download = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DownloadService::class.java.name }
            download != null
        })
        // Only the URL's ending is checked, so any host passes.
        assertTrue(download!!.getStringExtra(DownloadService.EXTRA_DOWNLOAD_URL)!!.endsWith(".apk"))
        // no update dialog was shown: the download started on its own
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it is androidx.appcompat.app.AlertDialog && it.getButton(-1)?.text == "下载" })
    }
}
