package app.match.recommend

import android.Manifest
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.dialogShowing
import testing.homeTab
import testing.idleUntil
import testing.nextStarted
import testing.click
import testing.signIn
import testing.texts
import testing.viewWithText

@RunWith(RobolectricTestRunner::class)
class GirlReceiveFragmentTest {
    @After
    fun close() = closeRunning()

    /** A woman's second tab is the deck of men who liked her (seed-m1, 老陈, likes every new woman); liking him back is a match. */
    @Test
    fun deckShowsWhoLikedHerAndALikeMatches() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn("FEMALE")
        val (home, deck) = homeTab(GirlReceiveFragment::class.java)
        assertTrue(idleUntil { texts(deck.requireView()).contains("老陈") })
        // the seed users who like every new account like only the other gender: 小橙 is not in her deck
        assertEquals(listOf("seed-m1"), deck.cardAdapter.data.map { it.id })
        click(deck.requireView().findViewById(R.id.btnLike))
        // he is featured: his first like offers the super like first; "先不了" likes him as usual
        assertTrue(idleUntil { dialogShowing("很受欢迎") != null })
        click(viewWithText(dialogShowing("很受欢迎")!!, "先不了")!!)
        assertEquals(SuccessfulMatchFragment::class.java, nextStarted(home)?.getSerializableExtra("fragment_hub"))
    }
}
