package app.match.card.item

import androidx.recyclerview.widget.RecyclerView
import io.belvinor.match.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.homeTab
import testing.idleUntil
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class BoyReceiveFragmentTest {
    /** A man's inbox grid shows the women who liked him (the backend's seed-f1 likes every new account). */
    @Test
    fun inboxShowsWhoLikedHim() {
        signIn("MALE")
        val (_, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { (grid.adapter?.itemCount ?: 0) > 1 })
    }
}
