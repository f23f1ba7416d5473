/*
 * Robolectric test of the sign-out path. It signs in, opens the survey URL through
 * AppUtils.openWebPage, starts the screen that call asked for, and drives its JikeHybrid
 * JavaScript interface the way the page's script would.
 */
package account

import android.webkit.WebView
import app.guide.bubble.AppUtils
import app.user.UserSession
import app.webview.jkhybrid.JikeHybridBridge
import io.belvinor.match.R
import io.belvinor.match.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.idleMain
import testing.launchNext
import testing.signIn
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class AccountCancelHandlerTest {

    @After
    fun close() = closeRunning()

    /** The account-closing survey page hands over its reason (rg_orange_logout_reason): the app signs out to login. */
    @Test
    fun theSurveyPageLogsOut() {
        signIn()
        AppUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://h5.app.example/logout-sruvey")
        val page = launchNext<Activity>(RuntimeEnvironment.getApplication())
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("JikeHybrid") as JikeHybridBridge
        // The same JSON shape a page posts: type selects the handling, payload holds the chosen
        // reason, and callback names the reply.
        bridge.nativeDispatch("""{"type":"rg_orange_logout_reason","payload":{"reason":"other"},"callback":{"actionType":"cb","context":1}}""")
        // Runs the main-looper work the dispatch queued, so the sign-out and the login start have
        // happened before the checks.
        idleMain()
        assertNull(UserSession.get().user)
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }
}
