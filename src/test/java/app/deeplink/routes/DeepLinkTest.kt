/*
 * Each link travels in the "url" extra of an intent aimed at HomeActivity. The home helper signs
 * in, builds and sets up Home with the first link, then waits until Home's fragment has a view, so
 * routing from the start intent has had its chance. Later links reach the same running activity
 * through newIntent. Page links are judged by the started intent and by whether its fragment gets
 * added, tab links by ViewPager2's current item, and the action link by the clipboard.
 */
package app.deeplink.routes

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.commercial.recharge.StoreFragment
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import testing.nextStarted
import testing.open
import testing.closeRunning
import testing.running
import testing.idleUntil
import testing.signIn

/** iforange:// links handed to Home (push clicks, notices, web pages): the router opens a page, switches a tab or acts. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @After
    fun close() = closeRunning()

    /**
     * A null url leaves the extra out, so Home starts with no link at all.
     */
    private fun linkIntent(url: String?) = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        .also { if (url != null) it.putExtra("url", url) }

    private fun home(url: String?, gender: String = "FEMALE"): ActivityController<HomeActivity> {
        signIn(gender)
        return running(Robolectric.buildActivity(HomeActivity::class.java, linkIntent(url)).setup())
            .also { c -> idleUntil { c.get().fragment?.view != null } }
    }

    @Test
    fun aPageLinkOpensItsPage() {
        val home = home("iforange://page.orange/wallet").get()
        // nextStarted returns the activity Home started, or null when it started none.
        val page = nextStarted(home)!!
        assertEquals(StoreFragment::class.java, page.getSerializableExtra("fragment_hub"))
        assertTrue((open(page) as FragHubActivity).fragment!!.isAdded)
    }

    @Test
    fun everyOtherPageLinkOpensAPage() {
        val controller = home(null)
        val home = controller.get()
        // Some paths carry query parameters that point at seed accounts, so the router has to keep
        // the query intact.
        for (path in listOf("subscription", "featured", "notifications/system", "updateProfile", "card?cardId=seed-m1",
            "quiz", "profile?userId=seed-m1", "updateSocialActivities")) {
            // Delivers the link to the Home that is already running, in the way a later push or
            // notice would arrive.
            controller.newIntent(linkIntent("iforange://page.orange/$path"))
            val page = nextStarted(home)
            assertNotNull(path, page)
            // Wraps any failure with the path, so the report names the link that broke.
            val opened = try { open(page!!) } catch (e: Throwable) { throw AssertionError(path, e) }
            // The check passes when the opened activity is not a FragHubActivity or has no
            // fragment, because null != false is true. It fails only when a hosted fragment exists
            // but is not added.
            assertTrue(path, (opened as? FragHubActivity)?.fragment?.isAdded != false)
        }
    }

    @Test
    fun aTabLinkSwitchesHomesTab() {
        val controller = home("iforange://page.orange/conversations")
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
        // The conversations link selects page 2; the home link below brings it back to 0.
        assertTrue(idleUntil { pager.currentItem == 2 })
        controller.newIntent(linkIntent("iforange://page.orange/home"))
        assertTrue(idleUntil { pager.currentItem == 0 })
    }

    @Test
    fun anActionLinkDoesItsAction() {
        home("iforange://action.orange/copyWechat?value=chen94")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(idleUntil { clipboard.primaryClip != null })
        assertEquals("chen94", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anUnknownLinkIsPassedOver() {
        val home = home("iforange://page.orange/nowhere", "MALE").get()
        assertNull(nextStarted(home))
        assertFalse(home.isFinishing)
        // Page 0 still showing means the unknown link switched no tab.
        assertEquals(0, home.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
