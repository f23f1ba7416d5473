/*
 * Opens the account page from settings and flips its ghost switch on and then off. After each tap
 * it checks both the local session and the profile the backend stores. It finally taps the
 * cancel-account button and checks the url of the page that starts.
 */
package app.location.roam

import app.user.UserSession
import com.github.iielse.switchbutton.SwitchView
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.openFromMe
import testing.openRow
import testing.idleUntil
import testing.latestToast
import testing.signIn
import testing.click
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** Settings -> 账号与安全: the ghost switch turns ghost mode on at the backend and back off; 注销 opens the survey page. */
    @Test
    fun ghostModeTogglesAtTheBackend() {
        signIn()
        val account = openFromMe(R.id.laySetting).openRow(R.id.btnAccount)
        val ghost = account.findViewById<SwitchView>(R.id.ghostSwitch)

        click(ghost)
        // Waiting for the session to change first means the toast and the backend checks below see
        // a finished toggle.
        assertTrue(idleUntil { UserSession.getInstance().isGhostUser() })
        assertEquals("已开启隐身模式", latestToast())
        // backendMe reads the stored profile from the server, so this proves the switch reached
        // the backend and did not just change the session.
        assertEquals(true, testing.backendMe().isGhost)

        Thread.sleep(600)
        click(ghost)
        assertTrue(idleUntil { !UserSession.getInstance().isGhostUser() })
        // No toast is checked after turning ghost mode off.
        assertEquals(false, testing.backendMe().isGhost)

        account.findViewById<android.view.View>(R.id.btnCancelAccount).performClick()
        assertTrue(shadowOf(account).nextStartedActivity.getStringExtra("url")!!.contains("logout-sruvey"))
    }
}
