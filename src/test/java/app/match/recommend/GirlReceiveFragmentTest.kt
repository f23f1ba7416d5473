package app.match.recommend

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.homeTab
import testing.idleUntil
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class GirlReceiveFragmentTest {
    /** A woman's second tab is the deck of men who liked her (seed-m1, 老陈, likes every new account). */
    @Test
    fun deckShowsWhoLikedHer() {
        signIn("FEMALE")
        val (_, deck) = homeTab(GirlReceiveFragment::class.java)
        assertTrue(idleUntil { texts(deck.requireView()).contains("老陈") })
    }
}
