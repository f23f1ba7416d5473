/*
 * Robolectric tests of the chat tab against the test backend, with OtherUser playing a second
 * account. A conversation exists once both sides have liked each other. Each test opens home at
 * tab index 2, takes its single ChatListFragment, and uses idleUntil to run the main looper until
 * the expected rows or views show.
 */
package app.chat.conversationlist

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.net.NetworkHub
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.belvinor.match.R
import testing.OtherUser
import testing.ageConversation
import testing.closeRunning
import testing.launchNext
import testing.dropBackendRoute
import testing.matchedWith
import testing.click
import testing.await
import testing.allFragments
import testing.openHome
import testing.signIn
import testing.texts
import testing.idleUntil
import testing.idleMain
import testing.touch
import testing.viewWithText

@RunWith(RobolectricTestRunner::class)
class ChatListFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun theChatTabListsTheConversationAndTakesNewMessagesLive() {
        val me = signIn("MALE")
        val other = OtherUser("FEMALE")
        other.like(me.id)
        // A match needs both likes: the other user has liked me, and this request likes them back
        // by cardId.
        await(NetworkHub.client.post("/1.0/match/like", JsonObject::class.java).param("cardId", other.id).asObservable()).assertValueCount(1)
        val list = allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single()
        assertTrue(idleUntil { texts(list.requireView()).contains(other.name) })
        // The message is sent from the other side after the list is showing, so the text can only
        // arrive as a live update.
        other.sendText(other.conversationWith(me.id), "周末去爬山吗")
        assertTrue(idleUntil { texts(list.requireView()).contains("周末去爬山吗") })
    }

    @Test
    fun withoutConversationsTheTabShowsItsEmptyState() {
        signIn("FEMALE")
        val list = allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single()
        assertTrue(idleUntil { texts(list.requireView()).contains("还没有对话，去匹配页看看吧") })
    }

    @Test
    fun aListThatFailsToLoadShowsTheErrorStateAndLoadsOnRetry() {
        val other = OtherUser("FEMALE")
        matchedWith(other)
        val putBack = dropBackendRoute("/1.0/im/conversation/list")
        // The route is put back in finally, so the retry below and later tests reach the list
        // again even if the wait fails.
        val list = try {
            allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single().also { list ->
                assertTrue(idleUntil { list.statusView!!.errorView.isShown })
            }
        } finally { putBack() }
        click(list.statusView!!.errorView.findViewById(R.id.btnErrorViewRetry))
        assertTrue(idleUntil { texts(list.requireView()).contains(other.name) })
    }

    @Test
    fun anExpiredChatLeavesTheListForTheExpiredListThatTheHeaderOpens() {
        val other = OtherUser("FEMALE")
        // The aged conversation is expected in the header above the list and not among the
        // adapter's rows.
        ageConversation(matchedWith(other), 4)
        val home = openHome(2)
        val list = allFragments(home).filterIsInstance<ChatListFragment>().single()
        val header = list.binding.item.root
        assertTrue(idleUntil { header.isShown && texts(header).contains(other.name) })
        assertTrue(list.adapter.data.none { it.user?.id == other.id })
        click(header)
        // Tapping the header launches an activity holding ExpiredConversationFragment, which lists
        // the chat.
        val expired = allFragments(launchNext<FragmentActivity>(home)).filterIsInstance<ExpiredConversationFragment>().single()
        assertTrue(idleUntil { texts(expired.binding.recyclerView).contains(other.name) })
    }

    @Test
    fun theListComesInPagesOfTwentyWithoutBrokenChats() {
        val me = signIn("MALE")
        // This makes 22 mutual matches named Page 1 to Page 22. Breaking Page 1's chat below
        // leaves 21 to page through: 20 on the first page and 1 on the second.
        val others = (1..22).map { OtherUser("FEMALE", "Page $it") }
        others.forEach { other ->
            other.like(me.id)
            await(NetworkHub.client.post("/1.0/match/like", JsonObject::class.java).param("cardId", other.id).asObservable()).assertValueCount(1)
        }
        others[0].post("/1.0/im/conversation/break", "conversationId" to others[0].conversationWith(me.id))
        val list = allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single()
        // the tab asks for its first page twice as it opens (selected, then resumed): both land before the paging starts
        val calls = NetworkHub.clientConfig.okClient.dispatcher
        assertTrue(idleUntil { list.adapter.data.size == 20 && calls.runningCallsCount() == 0 })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the socket's connection reloads the list from its first page, and a page asked for meanwhile ends the
        // paging until that reload lands: the user scrolls up and down again, and taps the footer where it still offers
        // to load more (点击加载更多) with no page coming
        var down = true
        fun names() = list.adapter.data.map { it.user?.screenName }
        assertTrue(idleUntil {
            // Each poll scrolls to the opposite end, alternating between the last row and the
            // first, so the end of the list is reached anew.
            rows.scrollToPosition(if (down) list.adapter.itemCount - 1 else 0); down = !down
            idleMain()
            // Taps the footer while it shows the brvah_load_complete text.
            viewWithText(rows, rows.context.getString(com.chad.library.R.string.brvah_load_complete))?.let { touch(it) }
            names().size == 21
        })
        // drop(1) removes Page 1, whose conversation was broken.
        assertEquals((1..22).map { "Page $it" }.drop(1).toSet(), names().toSet())
        // From Page 1's side the broken chat is gone too: its own list holds no conversation with
        // me.
        assertFalse(others[0].post("/1.0/im/conversation/list").getAsJsonArray("data").any { it.asJsonObject.getAsJsonObject("user").get("id").asString == me.id })
    }
}
