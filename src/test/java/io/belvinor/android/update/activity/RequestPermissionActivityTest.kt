/*
 * Checks the case where installs from unknown sources are not allowed and no settings page for
 * them can be opened. RequestPermissionActivity's dialog must then send the user to an app store's
 * details page for this package. Installing a written APK file starts the permission activity.
 * checkActivities(true) makes only resolvable intents startable, and only the market intent gets a
 * resolver.
 */
package io.belvinor.android.update.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.guide.bubble.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.closeRunning
import testing.idleMain
import testing.open

@RunWith(RobolectricTestRunner::class)
class RequestPermissionActivityTest {

    @After
    fun close() = closeRunning()

    @Test
    fun withoutTheUnknownSourcesPageTheUserIsSentToTheMarket() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        // The file needs content before the install call uses it.
        AppUtils.installApk(app, AppUtils.getApkFile(app)!!.apply { writeText("apk") }, false)
        val ask = shadowOf(app).nextStartedActivity
        // this device has no unknown-sources settings page, but has an app store
        shadowOf(app).checkActivities(true)
        // The store page for this app's own package.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" } })
        open(ask)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()
        // Only the data URI is compared, so any store activity resolving it passes.
        assertEquals(market.data, shadowOf(app).nextStartedActivity.data)
    }
}
