package app.match.recommend

import android.view.View
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.closeRunning
import testing.openDeck
import testing.press
import testing.runUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
class GirlRecommendFragmentTest {
    @After
    fun close() = closeRunning()

    /** Her daily deck shows the backend's men (also after another account was signed out); a pass moves to the next. */
    @Test
    fun dailyDeckShowsTheMenAndPassesOne() {
        val (_, deck) = openDeck("FEMALE", GirlRecommendFragment::class.java)
        assertTrue(texts(deck.requireView()).contains("老陈"))
        val before = deck.cardAdapter.itemCount
        press(deck.requireView().findViewById<View>(R.id.btnPass))
        assertTrue(runUntil { deck.cardAdapter.itemCount == before - 1 })
        assertEquals("seed-m2", deck.cardAdapter.getItem(deck.currentPosition).id)
    }
}
