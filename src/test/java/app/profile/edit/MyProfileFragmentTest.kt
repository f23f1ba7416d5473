/*
 * Robolectric tests that a profile card shows the right user's screen name, whether it is opened
 * from the Me tab's avatar or through AppUtils.openUserProfile. Each test signs in and opens the
 * card. It then takes the next started activity with launchNext and waits with idleUntil until the
 * name is among that activity's shown texts. closeRunning tears down whatever is still running
 * after each test.
 */
package app.profile.edit

import app.guide.bubble.AppUtils
import io.belvinor.match.R
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.homeTab
import testing.idleUntil
import testing.launchNext
import testing.signIn
import testing.shownTexts
import android.app.Activity
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class MyProfileFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** The Me tab's avatar opens one's own card, which shows one's name. */
    @Test
    fun theAvatarOpensMyCard() {
        val me = signIn()
        // homeTab(3) is the Me tab's fragment; its view must exist before the avatar can be found
        // and clicked.
        val tab = homeTab(3)
        tab.requireView().findViewById<android.view.View>(R.id.ivAvatar).performClick()
        val card = launchNext<Activity>(tab.requireActivity())
        assertTrue(idleUntil { card.shownTexts().contains(me.screenName) })
    }

    /** Another user's card, opened as the app opens it, shows that user's name. */
    @Test
    fun anotherUsersCardShowsTheirName() {
        val other = signIn("FEMALE")
        // The second sign-in leaves the MALE user current, so the FEMALE user's card opened below
        // belongs to someone else.
        signIn("MALE")
        // The activity argument is null and the application is the context, so launchNext below
        // looks for the started card on the application.
        AppUtils.openUserProfile(RuntimeEnvironment.getApplication(), null, other.id, "")
        val card = launchNext<Activity>(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { card.shownTexts().contains(other.screenName) })
    }
}
