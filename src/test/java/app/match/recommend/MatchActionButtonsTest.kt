package app.match.recommend

import android.view.View
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.closeRunning
import testing.dialogShowing
import testing.homeTab
import testing.idleUntil
import testing.openDeck
import testing.click
import testing.runUntil
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class MatchActionButtonsTest {
    @After
    fun close() = closeRunning()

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

    /** A like that makes no match asks to complete the profile, at most once a week. */
    @Test
    fun theProfilePromptFollowsALikeOnceAWeek() = atLocalHour(9) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        val view = deck.requireView()
        fun act(button: Int) {
            val card = deck.cardAdapter.getItem(deck.currentPosition).id
            click(view.findViewById(button))
            assertTrue(runUntil { deck.cardAdapter.data.none { it.id == card } })
        }
        act(R.id.btnPass) // 小橙 would like him back
        act(R.id.btnLike)
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).contains("丰富资料页，成功率加倍") }
        prompt.dismiss()
        act(R.id.btnLike)
        assertNull(dialogShowing("丰富资料页"))
    }
}
