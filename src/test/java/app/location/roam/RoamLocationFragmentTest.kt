/*
 * Covers the location roam page, reached from the Me tab, for three accounts: a member who roams
 * to a city and back, a member without the location permission, and a non-member. For members the
 * page's location row starts a picker activity. Its left button saves the wheel's city and its
 * right one returns to the real location. Results are read back from the backend's profile rather
 * than from the screen.
 */
package app.location.roam

import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.backendMe
import testing.becomeMember
import testing.deviceAtHangzhou
import testing.openFromMe
import testing.idleUntil
import testing.launchNext
import testing.shownTexts
import testing.signIn
import android.app.Activity
import testing.open
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class RoamLocationFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    private fun openRoam(): android.app.Activity = openFromMe(R.id.tvLocationRoam)

    /** A member picks a province and city on the wheels and roams there; 回到真实定位 cancels it. */
    @Test
    fun aMemberRoamsToACityAndBack() {
        // Sets up the device position before signing in, as the other location tests do; the
        // permission test below skips this step.
        deviceAtHangzhou()
        signIn()
        becomeMember()
        val roam = openRoam()
        roam.findViewById<android.view.View>(R.id.layLocation).performClick()
        val picker = launchNext<Activity>(roam)
        val wheelCity = picker.findViewById<com.contrarywind.view.WheelView>(R.id.wheelCity)
        // The city wheel fills asynchronously; confirming before it has items would leave no city
        // to save.
        assertTrue(idleUntil { (wheelCity.adapter?.itemsCount ?: 0) > 0 })
        picker.findViewById<android.view.View>(R.id.leftText).performClick()
        // The picker finishes itself once the choice is saved.
        assertTrue(idleUntil { picker.isFinishing })
        val roamed = backendMe().roamLocation
        assertNotNull(roamed)

        // Opens a fresh roam page and taps its row again to get a second picker for the return.
        val again = launchNext<Activity>(openRoam().also { it.findViewById<android.view.View>(R.id.layLocation).performClick() })
        again.findViewById<android.view.View>(R.id.rightText).performClick()
        assertTrue(idleUntil { backendMe().roamLocation == null })
    }

    /** Without the location permission, 回到真实定位 asks to open the settings instead. */
    @Test
    fun withoutPermissionTheSettingsDialogShows() {
        signIn()
        becomeMember()
        val roam = openRoam()
        roam.findViewById<android.view.View>(R.id.layLocation).performClick()
        val picker = launchNext<Activity>(roam)
        // Without deviceAtHangzhou this account has no location permission, so the right button
        // opens a dialog instead of clearing the roam.
        picker.findViewById<android.view.View>(R.id.rightText).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(testing.shownTexts(dialog.window!!.decorView).contains("定位权限未开启"))
    }

    /** A non-member meets the VIP features instead of the picker. */
    @Test
    fun aNonMemberMeetsTheVipFeatures() {
        signIn()
        val roam = openRoam()
        roam.findViewById<android.view.View>(R.id.layLocation).performClick()
        val next = shadowOf(roam).nextStartedActivity
        val dialog = ShadowDialog.getLatestDialog()
        // Both reads happen before either assertion: the tap must start no activity and must show
        // a dialog instead.
        assertNull(next)
        assertTrue(dialog.isShowing)
    }
}
