package app.match.recommend

import android.view.View
import io.belvinor.match.R
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import org.junit.After
import app.account.AppFlags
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
import testing.openDeck
import testing.click
import testing.viewWithText
import testing.idleUntil
import testing.texts
import testing.findView
import testing.touch
import android.graphics.Rect
import io.belvinor.match.match.MatchGuideButtonView

@RunWith(RobolectricTestRunner::class)
class MatchActionButtonsTest {
    @After
    fun close() = closeRunning()

    /** Without the location permission a like is not sent: the user is asked for it instead. */
    @Test
    fun likeWithoutLocationAsksForIt() {
        val (_, deck) = openDeck("FEMALE", GirlRecommendFragment::class.java, located = false)
        deck.requireView().findViewById<View>(R.id.btnLike).performClick()
        assertTrue(idleUntil { dialogShowing("想知道你在哪个城市") != null })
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
            // a featured card's (Mia's) first like offers the super like first: "先不了" likes her as usual
            dialogShowing("很受欢迎")?.let { click(viewWithText(it, "先不了")!!) }
            assertTrue(idleUntil { deck.cardAdapter.data.none { it.id == card } })
        }
        act(R.id.btnPass) // 小橙 would like him back
        act(R.id.btnLike)
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).contains("丰富资料页，成功率加倍") }
        prompt.dismiss()
        act(R.id.btnLike)
        assertNull(dialogShowing("丰富资料页"))
    }

    /**
     * Once she has agreed to the updated agreement, the deck walks her through the like and pass buttons: each tip
     * shows its words and 我知道了 within its card, and 我知道了 moves on.
     */
    @Test
    fun theButtonTourFollowsTheAgreement() = atLocalHour(9) {
        AppFlags.enabled = false // no privacy consent pending in this process (an earlier test may have given one)
        val home = openDeck("FEMALE", GirlRecommendFragment::class.java).first
        assertTrue(idleUntil { dialogShowing("用户协议") != null })
        click(viewWithText(dialogShowing("用户协议")!!, "同意")!!)
        // the tour starts half a second after the answer (a delayed post: the looper's clock is moved on)
        val tip = "点击按钮代表他还不错"
        assertTrue(idleUntil { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); texts(home.window.decorView).any { it.contains(tip) } })
        for ((shown, next) in listOf(tip to "如果你不喜欢他", "如果你不喜欢他" to null)) {
            val card = findView<MatchGuideButtonView>(home.window.decorView)!!
            val bounds = Rect().also { card.getGlobalVisibleRect(it) }
            for (part in listOf(card.binding.tvTips, card.binding.btnOk)) {
                assertTrue(Rect().let { part.getGlobalVisibleRect(it) && bounds.contains(it) && it.height() == part.height })
            }
            touch(card.binding.btnOk)
            assertTrue(idleUntil { texts(home.window.decorView).let { t -> t.none { shown in it } && (next == null || t.any { next in it }) } })
        }
    }
}
