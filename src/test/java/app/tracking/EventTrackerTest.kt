/*
 * Checks analytics and crash monitoring after privacy consent. A click on the Me tab's quiz entry
 * must reach the SensorsData SDK as a quiz_answer_click event with the Me tab as its page, env
 * prod, and the signed-in user's id as the SDK's login id. Consent must also install Looker, while
 * Sentry stays disabled.
 */
package app.tracking

import android.view.View
import app.sdk.monitor.Looker
import com.ralrero.match.proto.PageName
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.belvinor.match.R
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.agreePrivacy
import testing.awaitEvent
import testing.closeRunning
import testing.openMeTab
import testing.sensorsEvents
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @After
    fun close() = closeRunning()

    @Test
    fun aClickOnTheMeTabReachesTheAnalyticsSdkWithItsPageForTheSignedInUser() {
        agreePrivacy()
        val events = sensorsEvents()
        // The returned user gives the id compared with the SDK's login id below.
        val user = signIn()
        val (_, me) = openMeTab()
        me.requireView().findViewById<View>(R.id.layQuiz).performClick()

        val event = events.awaitEvent("quiz_answer_click")
        // The page name is that of the tab where the click happened.
        assertEquals(PageName.TAB_ME, event.eventInfo.currentPageName)
        assertEquals("prod", event.customGlobalInfo.env)
        assertEquals(user.id, SensorsDataAPI.sharedInstance().loginId)
    }

    @Test
    fun crashMonitoringStartsWithTheConsentAndStaysOffWithoutADsn() {
        agreePrivacy()
        // the DSN is a setting (sentry.dsn), unset in tests
        assertTrue(Looker.installed)
        assertFalse(Sentry.isEnabled())
    }
}
