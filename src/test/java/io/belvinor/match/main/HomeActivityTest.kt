/*
 * Starts HomeActivity for a signed-in user through Robolectric and checks its tab bar, its Back
 * handling and the chats tab's badge. home() builds and registers the activity and waits for its
 * fragment's view. The tabs and badge extensions read the TabLayout and each tab's custom view
 * through CardTextBinding. The badge counts come from the backend: first the welcome notice, then
 * a match pushed over the chat socket.
 */
package io.belvinor.match.main

import android.content.Intent
import android.view.View
import app.ui.binding.CardTextBinding
import androidx.viewpager2.widget.ViewPager2
import app.chat.conversationlist.ChatListFragment
import app.home.tabs.HomeFragment
import app.match.recommend.GirlReceiveFragment
import app.match.recommend.GirlRecommendFragment
import app.profile.edit.MeFragment
import com.google.android.material.tabs.TabLayout
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.closeRunning
import testing.running
import testing.idleUntil
import testing.signIn
import testing.click
import io.app.match.chat.ChatSocket
import testing.OtherUser
import testing.await
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse

/** Home after login: its four tabs, their badges fed by the backend, Back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @After
    fun close() = closeRunning()

    /**
     * setup() takes the activity through create, start and resume. running registers it so
     * closeRunning finishes it, and the wait lets the home fragment's view attach.
     */
    private fun home(): HomeActivity =
        running(Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
            .setup()).get().also { idleUntil { it.fragment?.view != null } }

    private val HomeActivity.tabs get() = findViewById<TabLayout>(R.id.tabLayout)
    /**
     * The badge is the text view of the tab's custom view; !! fails the test if the tab or its
     * custom view is missing.
     */
    private fun HomeActivity.badge(tab: Int) = CardTextBinding.bind(tabs.getTabAt(tab)!!.customView!!).textView

    @Test
    fun homeShowsFourTabsAndEachOpens() {
        signIn("FEMALE")
        val home = home()
        val pages = (home.fragment as HomeFragment).pagerAdapter!!
        // Each position 0 to 3 is mapped to its page class, so the list checks both the pages and
        // their order.
        assertEquals(listOf(GirlRecommendFragment::class.java, GirlReceiveFragment::class.java, ChatListFragment::class.java,
            MeFragment::class.java), (0 until 4).map { pages.getItem(it)!!.javaClass })
        for (i in 0 until 4) {
            click(home.tabs.getTabAt(i)!!.view)
            // The pager's current item is checked right after the click, while the page becoming
            // visible is polled.
            assertEquals(i, home.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            assertTrue(idleUntil { pages.getItem(i)!!.view?.isShown == true })
        }
        // The new account's welcome notice, counted by /api/systemNotice/unread/get, marks the chats tab.
        assertTrue(idleUntil { home.badge(2).visibility == View.VISIBLE })
        assertEquals("1", home.badge(2).text.toString())
    }

    @Test
    fun backTwiceLeavesHome() {
        signIn("MALE")
        val home = home()
        home.onBackPressed()
        // The first Back only arms the exit and must not finish the activity; the second Back
        // finishes it.
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The other side's like makes a match: the backend's socket tells Home, whose chats tab counts it. */
    @Test
    fun aMatchHeardOnTheSocketMarksTheChatsTab() {
        val me = signIn("MALE")
        val other = OtherUser("FEMALE")
        val home = home()
        // Waiting for the baseline count of 1 and a connected socket means the socket cannot miss
        // the match notice.
        assertTrue(idleUntil { home.badge(2).text.toString() == "1" && ChatSocket.client?.isConnected() == true })
        // He likes her first, so her like afterwards completes the match, and the count moves from
        // 1 to 2.
        await(NetworkHub.defaultConfig.newRequest("/1.0/match/like", MatchLikeResponse::class.java).addParam("cardId", other.id).asObservable())
        other.like(me.id)
        assertTrue(idleUntil { home.badge(2).text.toString() == "2" })
    }
}
