package app.match.recommend

import android.view.View
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.homeTab
import testing.idleUntil
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class MatchActionButtonsTest {
    /** Without the location permission a like is not sent: the user is asked for it instead. */
    @Test
    fun likeWithoutLocationAsksForIt() {
        signIn("FEMALE")
        val (_, deck) = homeTab(GirlRecommendFragment::class.java)
        idleUntil { deck.cardAdapter.itemCount > 0 }
        deck.requireView().findViewById<View>(R.id.btnLike).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("想知道你在哪个城市"))
        assertEquals(0, deck.binding.viewPager.currentItem)
    }
}
