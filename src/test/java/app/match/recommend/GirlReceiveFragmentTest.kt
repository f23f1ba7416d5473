package app.match.recommend

import android.Manifest
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.homeTab
import testing.idleUntil
import testing.nextStarted
import testing.click
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class GirlReceiveFragmentTest {
    /** A woman's second tab is the deck of men who liked her (seed-m1, 老陈, likes every new account); liking him back is a match. */
    @Test
    fun deckShowsWhoLikedHerAndALikeMatches() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn("FEMALE")
        val (home, deck) = homeTab(GirlReceiveFragment::class.java)
        assertTrue(idleUntil { texts(deck.requireView()).contains("老陈") })
        click(deck.requireView().findViewById(R.id.btnLike))
        assertEquals(SuccessfulMatchFragment::class.java, nextStarted(home)?.getSerializableExtra("fragment_hub"))
    }
}
