/*
 * Checks that a woman's super like shows up as an activated card in a man's inbox, and that the
 * card opens and closes by a like. The test signs him in under a generated phone number and then
 * signs her in. As her, it sends a super like aimed at his id. It signs him back in by the same
 * phone and waits for her entry in the inbox tab's adapter. It then taps her grid cell and checks
 * that the started screen hosts `InboxFragment`. Finally it opens that screen and likes the card.
 */
package app.match.card.item

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.closeRunning
import testing.homeTab
import testing.idleUntil
import testing.open
import testing.nextStarted
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class InboxFragmentTest {
    @After
    fun close() = closeRunning()

    /** A woman's super like unlocks her card in his inbox; tapping it opens the card, and liking it closes it. */
    @Test
    fun openASuperLikedCardAndLikeIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Builds "138" plus `nanoTime` modulo 100_000_000, so each run gets an unused number:
        // 12345678901 gives "13845678901". There is no zero padding, so a remainder of 42 gives
        // just "13842".
        val phone = "138${System.nanoTime() % 100_000_000}"
        val him = signIn("MALE", phone)
        // Signing in without a phone switches the session to a new woman, and the like request
        // below is sent as her.
        val her = signIn("FEMALE")
        val like = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
        like.param("cardId", him.id)
        like.param("superlike", true)
        // Waits for exactly one response, so the like is stored before the session switches back
        // to him.
        await(like.toObservable()).assertValueCount(1)
        // The same phone signs in the same account again, whose id her like named as `cardId`.
        signIn("MALE", phone)
        val (home, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Her entry must be both present and `activated`; a card that has loaded but is not yet
        // activated does not pass.
        assertTrue(idleUntil { inbox.cardAdapter.data.any { it.userProfile?.id == her.id && it.activated } })
        val position = inbox.cardAdapter.data.indexOfFirst { it.userProfile?.id == her.id }
        // Adapter positions count the header rows, so her data index is shifted by
        // `headerLayoutCount`.
        grid.scrollToPosition(position + inbox.cardAdapter.headerLayoutCount)
        // The view holder exists only once the grid has laid out after the scroll; until then the
        // lookup below would be null.
        idleUntil { grid.findViewHolderForAdapterPosition(position + inbox.cardAdapter.headerLayoutCount) != null }
        grid.findViewHolderForAdapterPosition(position + inbox.cardAdapter.headerLayoutCount)!!.itemView.performClick()
        val next = nextStarted(home)!!
        // The `fragment_hub` extra names the fragment class that the started host screen shows.
        assertEquals(InboxFragment::class.java, next.extras!!.get("fragment_hub"))
        val card = open(next)
        card.findViewById<android.view.View>(R.id.btnLike).performClick()
        assertTrue(idleUntil { card.isFinishing })
    }
}
