/*
 * Drives the settings screen's update button through the whole update path. That path covers the
 * offer dialog, the download run by DownloadService and the install dialog. It then covers the
 * unknown-sources permission page and the installer intent; a separate test checks the
 * already-latest toast. settingsUpdateClick builds FragHubActivity around SettingsFragment and
 * clicks btnUpdate. nextDialog waits until ShadowDialog's latest dialog is a different object from
 * the one given, so each step finds the dialog that replaced the last. The download's work is
 * called by hand, since the scheduled job is only recorded.
 */
package app.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.location.roam.SettingsFragment
import io.belvinor.android.update.activity.RequestPermissionActivity
import io.belvinor.android.update.download.DownloadService
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import testing.idleMain
import testing.idleUntil

/** The update check from settings against the backend replacement's release, its dialog, download and install. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun settingsUpdateClick() {
        // The fragment_hub extra names the fragment class the hub shows.
        val settings = Intent(app, FragHubActivity::class.java).putExtras(bundleOf("fragment_hub" to SettingsFragment::class.java))
        Robolectric.buildActivity(FragHubActivity::class.java, settings).setup().get()
            .findViewById<View>(R.id.btnUpdate).performClick()
    }

    private fun nextDialog(after: Dialog?): AlertDialog {
        // Compared by identity; if no new dialog appears, the wait's result is ignored and the
        // cast below fails instead.
        idleUntil { ShadowDialog.getLatestDialog() !== after }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aNewerBuildIsOfferedDownloadedVerifiedAndInstalled() {
        settingsUpdateClick()
        val offer = nextDialog(null)
        assertEquals("下载", offer.getButton(AlertDialog.BUTTON_POSITIVE).text)
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()

        // the download service is started and enqueues its work; the job scheduler runs it (Robolectric only records it)
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(DownloadService::class.java, start).create().get()
        // Enqueues the work as the system would on start; the next call then runs it.
        service.onStartCommand(start, 0, 1)
        // onHandleWork is not public, so reflection makes it accessible and runs it on this thread
        // with the same intent.
        DownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, start)

        // verified: the dialog now offers to install the downloaded file
        val install = nextDialog(offer)
        assertEquals("安装", install.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // The downloaded file's path travels in the service intent, and its content is the body of
        // the offered release.
        val apk = start.getSerializableExtra(DownloadService.EXTRA_APK_FILE) as File
        assertEquals("apk 1.1.0", apk.readText())
        install.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()

        // unknown sources are not allowed yet: the permission page asks for them, then the installer opens
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, ask.component!!.className)
        val permission = Robolectric.buildActivity(RequestPermissionActivity::class.java, ask).setup().get()
        val settings = shadowOf(permission).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        // Allowing installs before RESULT_OK comes back means the permission page sees them
        // granted and goes on to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(permission).receiveResult(settings, Activity.RESULT_OK, null)
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun withNoNewerBuildTheCheckSaysItIsTheLatest() {
        // the installed build is the one the replacement offers
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        // Installed again after the version code is raised to 2.
        UpdateChecker.install(app)
        settingsUpdateClick()
        // The check answers with a toast rather than a dialog.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
