/*
 * Signs in a new account, opens the Me tab and lets home's start-up requests run, then follows the
 * capture notification into the request list and from a device-update row into its detail
 * activity. It checks the row's status and method, the x-jike-device-id header shown on the
 * request page, and the response page's JSON, where the backend puts the same uuid back under
 * deviceId and deviceProperties. The list and detail activities are built straight from the
 * intents the app produced, so each step depends on the one before.
 */
package watcher.http.capture

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.identity.TrackingIdentity
import io.belvinor.android.sdk.watcher.core.notification.DebugQueryActivity
import io.belvinor.android.sdk.watcher.http.ui.HttpCaptureDetailActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.idleUntil
import testing.openMeTab
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class HttpQueryFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * Collects every TextView's text depth-first, visible or not and blank ones too, so it does
     * not skip anything the screen holds.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Home's start-up requests (among them the device upload) are captured; the HTTP notification opens their
     * list, a row opens its detail, where the upload's headers are filled and the backend echoes them.
     */
    @Test
    fun theAppsRequestsShowInTheCaptureListAndTheirDetail() {
        signIn()
        openMeTab()
        // The condition never holds, so this just runs the main looper for 500 ms, long enough for
        // the start-up calls to finish and the notification to be posted.
        idleUntil(500) { false }
        val app = RuntimeEnvironment.getApplication()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(233002)
        val list = Robolectric.buildActivity(DebugQueryActivity::class.java,
            shadowOf(notification.contentIntent).savedIntent).setup().get()
        idleUntil(300) { false }
        val rows = list.findViewById<RecyclerView>(io.belvinor.android.sdk.watcher.core.R.id.recyclerView)
        // A RecyclerView only creates child views for rows that fit its laid-out size, so an exact
        // 1080x20000 pass turns rows far down the list into children that the search below can
        // see.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 20000)
        // Each row is a plain TextView; first throws if no captured request has the device-update
        // path.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
            .first { it.text.contains("/1.0/account/device/update") } // the newest first
        assertTrue(row.text.contains(" 200 POST "))

        row.performClick()
        // Robolectric records the click's startActivity instead of launching it, so the test
        // builds the detail activity itself from that intent.
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(HttpCaptureDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(HttpCaptureDetailActivity::class.java, detailIntent).setup().get()
        idleUntil(100) { false }
        // single fails unless exactly one text is the request line, which holds the headers below
        // it.
        val request = texts(detail.window.decorView).single { it.startsWith("POST http") }
        val uuid = TrackingIdentity.getUuid()
        assertTrue(request.contains("x-jike-device-id: $uuid"))
        val pager = detail.findViewById<androidx.viewpager.widget.ViewPager>(io.belvinor.android.sdk.watcher.http.R.id.viewPager)
        // Page 1 shows the response; the pager has to be moved before its texts can be found.
        pager.currentItem = 1
        idleUntil(100) { false }
        val response = texts(detail.window.decorView).single { it.startsWith("200 ") }
        // The response text starts with the status line and the JSON body comes after the first
        // "\n{", for example "200 ...\n{\"deviceId\":...}"; the leading newline is whitespace that
        // JSONObject skips.
        val echoed = JSONObject(response.substring(response.indexOf("\n{")))
        assertEquals(uuid, echoed.getString("deviceId"))
        assertEquals(uuid, JSONObject(echoed.getString("deviceProperties")).getString("uuid"))
    }
}
