/*
 * Tests the system notice list reached through the app link from Home. noticeList opens Home,
 * follows the link, and builds the activity named by the started intent. This lets the test find
 * the NotificationListFragment that activity hosts. One test waits for the welcome notice and
 * clicks its row button. The other removes the list route so the first load fails, restores it,
 * and retries.
 */
package app.notification

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.allFragments
import testing.closeRunning
import testing.dropBackendRoute
import testing.idleMain
import testing.openHome
import testing.click
import testing.signIn
import testing.texts
import testing.idleUntil
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * The welcome notice text that both tests wait for in the list.
     */
    private val welcome = "欢迎来到这里，完善资料能让更多人看到你。"

    /** The notice list as the app link opens it from Home. */
    private fun noticeList(): Pair<FragmentActivity, NotificationListFragment> {
        val home = openHome(0)
        AppUtils.openLink(home, "iforange://page.orange/notifications/system")
        idleMain()
        val intent = shadowOf(home).nextStartedActivity
        // The activity class is resolved by name from the intent's component, and setup() takes it
        // through create, start and resume.
        val hub = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get() as FragmentActivity
        return hub to allFragments(hub).filterIsInstance<NotificationListFragment>().single()
    }

    @Test
    fun theSystemNoticeLinkListsTheNoticesAndARowButtonOpensItsLink() {
        signIn("FEMALE")
        val (hub, list) = noticeList()
        assertTrue(idleUntil { texts(list.requireView()).contains(welcome) })
        val button = list.requireView().findViewById<TextView>(io.belvinor.match.R.id.btnSee)
        assertEquals("去完善", button.text.toString())
        button.performClick()
        idleMain()
        assertNotNull(shadowOf(hub).nextStartedActivity)
    }

    /** A failed load shows the error view; its retry button loads the notices. */
    @Test
    fun aFailedLoadShowsRetryWhichLoadsTheNotices() {
        signIn("MALE")
        // dropBackendRoute returns a function that puts the route back. The finally block calls it
        // even if the wait for the error view fails.
        val restore = dropBackendRoute("/api/systemNotice/systemNotice/list")
        val list = try {
            noticeList().second.also { list ->
                assertTrue(idleUntil { list.requireView().findViewById<View>(io.belvinor.match.R.id.btnErrorViewRetry)?.isShown == true })
            }
        } finally { restore() }
        // The route is restored by now, so this retry is the load that succeeds.
        click(list.requireView().findViewById(io.belvinor.match.R.id.btnErrorViewRetry))
        assertTrue(idleUntil { texts(list.requireView()).contains(welcome) })
    }
}
