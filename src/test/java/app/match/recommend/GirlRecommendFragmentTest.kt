package app.match.recommend

import android.view.View
import app.account.AppFlags
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.closeRunning
import testing.dialogShowing
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
class GirlRecommendFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * Her daily deck shows the backend's men (also after another account was signed out) and asks her to agree to the
     * updated user agreement; a pass moves to the next man.
     */
    @Test
    fun dailyDeckShowsTheMenAndPassesOne() = atLocalHour(9) {
        AppFlags.enabled = false // no privacy consent pending in this process (an earlier test may have given one)
        val (_, deck) = openDeck("FEMALE", GirlRecommendFragment::class.java)
        assertTrue(texts(deck.requireView()).contains("老陈"))
        assertTrue(idleUntil { dialogShowing("用户协议") != null })
        val before = deck.cardAdapter.itemCount
        click(deck.requireView().findViewById<View>(R.id.btnPass))
        assertTrue(idleUntil { deck.cardAdapter.itemCount == before - 1 })
        assertEquals("seed-m2", deck.cardAdapter.getItem(deck.currentPosition).id)
    }
}
