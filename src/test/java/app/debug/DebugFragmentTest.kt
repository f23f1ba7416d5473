/*
 * Exercises the debug screen that a long press on the Me tab's settings row opens. The tests cover
 * its info rows, the scheme launcher, the hit-point tool, the rows that lead to debug fragments,
 * the floating board service and the environment switch. Pages open inside FragHubActivity, and a
 * started intent's "fragment_hub" extra names the fragment class it will host. Tests compare that
 * extra, and where needed pass the captured intent to open(). The click helper returns whatever
 * the tap started, so one tap can be chained into the next screen.
 */
package app.debug

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.commercial.recharge.StoreFragment
import app.net.NetworkHub
import app.pref.AppPrefs
import io.belvinor.android.core.data.User
import io.belvinor.android.sdk.watcher.core.FloatBoardService
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import testing.await
import testing.closeRunning
import testing.idleUntil
import testing.open
import testing.openMeTab
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class DebugFragmentTest {
    @After
    fun close() = closeRunning()

    /** Long press on the Me tab's settings row (a debuggable build): the debug screen. */
    private fun openDebugScreen(): Activity {
        val (home, me) = openMeTab()
        // performLongClick returns true only if a listener consumed the press, so this also
        // asserts that the row has a long-press handler.
        assertTrue(me.requireView().findViewById<TextView>(R.id.laySetting).performLongClick())
        // Under Robolectric the long press only records the intent; open() turns it into a running
        // activity.
        return open(shadowOf(home).nextStartedActivity)
    }

    private fun Activity.click(id: Int): Intent? {
        findViewById<TextView>(id).performClick()
        // The condition never holds, so this simply idles for the whole limit, giving handlers
        // that post their work time to start an activity.
        idleUntil(50) { false }
        // null when the tap started no activity.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theMeTabOpensTheDebugScreenWithChannelUserSchemeAndHits() {
        val user = signIn()
        val debug = openDebugScreen()
        assertTrue(debug.findViewById<TextView>(R.id.tvChannel).text.startsWith("安装渠道：debug"))
        val userId = debug.findViewById<TextView>(R.id.tvUserId)
        assertTrue(userId.text.contains(user.id))
        // A long press on the user id copies it; the clipboard read below checks the copy.
        userId.performLongClick()
        val clipboard = debug.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains(user.id))

        debug.findViewById<EditText>(R.id.editScheme).setText("iforange://page.orange/wallet")
        // The scheme typed above must route to the store, which shows up as StoreFragment in the
        // started intent's extra.
        assertEquals(StoreFragment::class.java, debug.click(R.id.btnStartScheme)!!.getSerializableExtra("fragment_hub"))

        debug.findViewById<EditText>(R.id.editHits).setText("25")
        debug.click(R.id.btnCreateHits)
        val profile = await(NetworkHub.instance.get("/1.0/profile/getOne", User::class.java)
            .addParam("userId", user.id).asObservable()).values().single()
        // The check expects a fresh account to start at 100 hit points; adding the 25 typed above
        // gives 125.
        assertEquals(125, profile.hitPoints)
    }

    @Test
    fun theDebugRowsOpenTheCardAnimationAndGlideDebugScreens() {
        signIn()
        val debug = openDebugScreen()
        // Each pair maps a debug row to the fragment class it should open.
        for ((row, screen) in listOf(R.id.layDebugCard to MatchCardDebugFragment::class.java,
                R.id.layAnim to DebugAnimFragment::class.java, R.id.layImagePreload to GlideDebugFragment::class.java)) {
            val next = debug.click(row)!!
            assertEquals(screen, next.getSerializableExtra("fragment_hub"))
            val opened = open(next) as FragHubActivity
            // Checks that the fragment was really added and inflated, not just named in the
            // intent.
            assertTrue(opened.supportFragmentManager.fragments.any { screen.isInstance(it) && it.view != null })
        }
    }

    @Test
    fun theFloatingBoardOpensOverTheAppWithItsPanels() {
        signIn()
        // Grants the overlay permission so that the switch starts the board service.
        ShadowSettings.setCanDrawOverlays(true)
        val start = openDebugScreen().let { it.click(R.id.layDebugWindowSwitch); shadowOf(it.application).nextStartedService }
        assertEquals(FloatBoardService::class.java.name, start.component!!.className)
        // Robolectric only records started services, so the test builds the service from the
        // captured intent and runs create and startCommand itself.
        val board = Robolectric.buildService(FloatBoardService::class.java, start).create().startCommand(0, 1).get()
        idleUntil(300) { false }
        val shown = Shadow.extract<ShadowWindowManagerImpl>(board.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views
            .single { it === board.rootView && (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        val pager = shown.findViewById<ViewPager>(io.belvinor.android.sdk.watcher.core.R.id.layContainerCell)
        val title = shown.findViewById<TextView>(io.belvinor.android.sdk.watcher.core.R.id.tvTitle)
        // Moves the pager to each page and reads the title it shows; distinct() collapses repeated
        // titles, keeping the order of first appearance.
        val panels = (0 until pager.adapter!!.count).map { pager.currentItem = it; title.text.toString() }
        assertEquals(listOf("HiBoard", "Console", "Http"), panels.distinct())
    }

    @Test
    fun switchingTheEnvironmentRepointsTheClientAndLogsOut() {
        signIn()
        val before = NetworkHub.instance
        val network = open(openDebugScreen().click(R.id.layNetwork)!!)
        // check(0) selects the radio button whose view id is 0.
        network.findViewById<RadioGroup>(R.id.networkRadios).check(0)
        network.click(R.id.save)
        // android.R.id.button1 is the confirmation dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).performClick()
        idleUntil(300) { false }

        assertTrue(AppPrefs.devApiEnabled.get())
        // The switch must replace the NetworkHub instance rather than reconfigure the old one.
        assertNotSame(before, NetworkHub.instance)
        assertEquals(LoginActivity::class.java.name, shadowOf(network).nextStartedActivity?.component?.className)
    }
}
