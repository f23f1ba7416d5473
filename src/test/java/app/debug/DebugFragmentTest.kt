package app.debug

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.net.NetworkHub
import app.pref.AppPrefs
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.idleFor
import testing.openMeTab
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class DebugFragmentTest {

    /** Long press on the Me tab's settings row (a debuggable build): the debug screen. */
    private fun openDebugScreen(): Activity {
        val (home, me) = openMeTab()
        assertTrue(me.requireView().findViewById<TextView>(R.id.laySetting).performLongClick())
        return open(shadowOf(home).nextStartedActivity)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(FragHubActivity::class.java, intent).setup().get().also { idleFor(50) }

    private fun Activity.click(id: Int): Intent? {
        findViewById<TextView>(id).performClick()
        idleFor(50)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theMeTabOpensTheDebugScreenWithChannelUserAndHits() {
        val user = signIn()
        val debug = openDebugScreen()
        assertTrue(debug.findViewById<TextView>(R.id.tvChannel).text.startsWith("安装渠道：debug"))
        val userId = debug.findViewById<TextView>(R.id.tvUserId)
        assertTrue(userId.text.contains(user.id))
        userId.performLongClick()
        val clipboard = debug.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains(user.id))

        debug.findViewById<EditText>(R.id.editHits).setText("25")
        debug.click(R.id.btnCreateHits)
        val profile = await(NetworkHub.instance.get("/1.0/profile/getOne", User::class.java)
            .addParam("userId", user.id).asObservable()).values().single()
        assertEquals(125, profile.hitPoints)
    }

    @Test
    fun theDebugRowsOpenTheCardAnimationAndGlideDebugScreens() {
        signIn()
        val debug = openDebugScreen()
        for ((row, screen) in listOf(R.id.layDebugCard to MatchCardDebugFragment::class.java,
                R.id.layAnim to DebugAnimFragment::class.java, R.id.layImagePreload to GlideDebugFragment::class.java)) {
            val next = debug.click(row)!!
            assertEquals(screen, next.getSerializableExtra("fragment_hub"))
            val opened = open(next) as FragHubActivity
            assertTrue(opened.supportFragmentManager.fragments.any { screen.isInstance(it) && it.view != null })
        }
    }

    @Test
    fun switchingTheEnvironmentRepointsTheClientAndLogsOut() {
        signIn()
        val before = NetworkHub.instance
        val network = open(openDebugScreen().click(R.id.layNetwork)!!)
        network.findViewById<RadioGroup>(R.id.networkRadios).check(0)
        network.click(R.id.save)
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).performClick()
        idleFor(300)

        assertTrue(AppPrefs.devApiEnabled.get())
        assertNotSame(before, NetworkHub.instance)
        assertEquals(LoginActivity::class.java.name, shadowOf(network).nextStartedActivity?.component?.className)
    }
}
