package app.match.card.item

import androidx.recyclerview.widget.RecyclerView
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.homeTab
import testing.runUntil
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class BoyReceiveFragmentTest {

    /** A man's inbox grid shows the women who liked him, ten at a time, and pages on at its end. */
    @Test
    fun inboxShowsWhoLikedHimAndPagesOn() {
        val phone = "136${System.nanoTime() % 100_000_000}"
        val him = signIn("MALE", phone)
        repeat(11) {
            signIn("FEMALE")
            val like = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
            like.param("cardId", him.id)
            await(like.toObservable()).assertValueCount(1)
        }
        signIn("MALE", phone)
        val (_, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(runUntil { inbox.cardAdapter.data.size == 10 })
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        assertTrue(runUntil { inbox.cardAdapter.data.size > 10 })
    }
}
