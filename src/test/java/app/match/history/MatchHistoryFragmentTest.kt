/*
 * Tests the liked tab of the match history screen, opened the way the Me tab's history row opens
 * it. `openLikedList` hosts `MatchHistoryFragment` in `FragHubActivity` and waits for its child
 * `HistoryListFragment` of type `type_like` to have a view. One test drags the list down with raw
 * touch events and counts backend calls to the liked list. It expects exactly one load for the
 * pull and no second load for a touch made while the list refreshes. The other test has one man
 * like 11 new women. It expects a first page of 10, an 11th row after scrolling to the end, and a
 * tap on a row to open the matching profile.
 */
package app.match.history

import android.content.Intent
import androidx.core.os.bundleOf
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.base.FragHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.await
import testing.closeRunning
import testing.nextStarted
import testing.open
import testing.click
import testing.idleUntil
import testing.signIn
import testing.touch
import testing.countBackendCalls
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchHistoryFragmentTest {

    @After
    fun close() = closeRunning()

    /** The history screen as the Me tab's history row opens it, with its liked tab once that has a view. */
    private fun openLikedList(): Pair<FragHubActivity, HistoryListFragment> {
        // The fragment class goes into the intent under `fragment_hub`, the same key the other
        // screens read back when checking which fragment a host shows.
        val screen = open(Intent(RuntimeEnvironment.getApplication(), FragHubActivity::class.java)
            .putExtras(bundleOf("fragment_hub" to MatchHistoryFragment::class.java))) as FragHubActivity
        var list: HistoryListFragment? = null
        assertTrue(idleUntil {
            // A child tab without a view cannot have its list inspected yet, so only the liked tab
            // that has a view is accepted.
            list = screen.fragment!!.childFragmentManager.fragments.filterIsInstance<HistoryListFragment>()
                .firstOrNull { it.arguments?.getString("extra_type") == "type_like" && it.view != null }
            list != null
        })
        return screen to list!!
    }

    /** A pull refreshes the liked tab once; a touch on the list while it refreshes starts no second load. */
    @Test
    fun aTouchDuringARefreshStartsNoSecondLoad() {
        signIn("MALE")
        val list = openLikedList().second
        // The first load must finish before counting starts; the checks below expect the pull
        // alone to reach a count of 1.
        assertTrue(idleUntil { !list.isLoading })
        val rows = list.binding.listView
        // `loads` is a function read again later, so each call reports the current count for that
        // path.
        val loads = countBackendCalls("/1.0/matchHistory/listLiked")
        // a finger pulls the list down from its top and lets go
        val at = IntArray(2).also { rows.getLocationInWindow(it) }
        val x = at[0] + rows.width / 2f
        var y = at[1] + 10f
        val start = SystemClock.uptimeMillis()
        rows.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Twenty moves of 15 px each, 20 ms apart, drag the finger 300 px down over 400 ms, ending
        // at 310 px below the top. The lift follows at 500 ms.
        for (step in 1..20) {
            y += 15f
            rows.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * step, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        rows.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_UP, x, y, 0))
        // Moves the main looper's clock forward, so work that the release posts with a delay
        // actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(idleUntil { loads() == 1 && !list.isLoading })

        touch(rows)
        // This wait is expected to run out without a second load; its result is not asserted, and
        // the count is checked on the next line.
        idleUntil(1_000) { loads() > 1 }
        assertEquals(1, loads())
    }

    /** The liked tab lists the last days' likes ten at a time, pages on at the end, and a row opens that profile. */
    @Test
    fun likedHistoryPagesAndOpensAProfile() {
        // Same scheme as the other tests' numbers, with prefix "137"; the phone lets the man sign
        // back in after the women are created.
        val phone = "137${System.nanoTime() % 100_000_000}"
        signIn("MALE", phone)
        // Each `signIn` creates and switches to a new woman, giving 11 accounts, one more than the
        // page size of 10 that is checked below.
        val liked = (1..11).map { signIn("FEMALE") }
        signIn("MALE", phone)
        // Each like is awaited, so all 11 exist on the backend before the screen loads.
        for (her in liked) {
            val like = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
            like.param("cardId", her.id)
            await(like.toObservable()).assertValueCount(1)
        }
        val (screen, list) = openLikedList()
        val rows = list.binding.listView
        val adapter = rows.adapter as MatchHistoryItem
        // The first page holds 10 of the 11 likes; scrolling to the last row loads the next page,
        // bringing the total to 11.
        assertTrue(idleUntil { adapter.data.size == 10 })
        rows.scrollToPosition(adapter.itemCount - 1)
        assertTrue(idleUntil { adapter.data.size == 11 })

        rows.scrollToPosition(0)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = nextStarted(screen)!!
        assertEquals(HistoryProfileFragment::class.java, next.getSerializableExtra("fragment_hub"))
        val profile = open(next) as FragHubActivity
        // The profile screen's page id is the screen name of the first row's user, which ties the
        // opened profile to the tapped row.
        assertEquals(adapter.data[0].userProfile!!.screenName, (profile.fragment as HistoryProfileFragment).getPageId())
    }
}
