/*
 * Opens a single card through the card link and checks that it shows that card's user and closes
 * on a pass. The test signs in a man and opens a link whose `cardId` names one of the seeded
 * women. It waits for her name among the screen's texts, then clicks pass and expects the activity
 * to finish.
 */
package app.match.recommend

import app.guide.bubble.AppUtils
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.idleUntil
import testing.open
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class LikeCardFragmentTest {
    @After
    fun close() = closeRunning()

    /** A card link opens that one card; passing it closes the screen. */
    @Test
    fun cardLinkShowsTheCard() {
        signIn("MALE")
        val app = RuntimeEnvironment.getApplication()
        // The `cardId` query parameter picks which card the screen loads.
        AppUtils.openScheme(app, "iforange://page.orange/card?cardId=seed-f2")
        val screen = open(shadowOf(app).nextStartedActivity)
        assertTrue(idleUntil { texts(screen.window.decorView).contains("阿柚") })
        screen.findViewById<android.view.View>(R.id.btnPass).performClick()
        // A pass on the lone card closes the screen itself, so `isFinishing` becomes true.
        assertTrue(idleUntil { screen.isFinishing })
    }
}
