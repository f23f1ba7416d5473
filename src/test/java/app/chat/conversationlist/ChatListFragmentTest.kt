package app.chat.conversationlist

import app.net.NetworkHub
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.belvinor.match.R
import testing.OtherUser
import testing.dropBackendRoute
import testing.matchedWith
import testing.click
import testing.await
import testing.allFragments
import testing.openHome
import testing.signIn
import testing.texts
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ChatListFragmentTest {

    @Test
    fun theChatTabListsTheConversationAndTakesNewMessagesLive() {
        val me = signIn("MALE")
        val other = OtherUser("FEMALE")
        other.like(me.id)
        await(NetworkHub.client.post("/1.0/match/like", JsonObject::class.java).param("cardId", other.id).asObservable()).assertValueCount(1)
        val list = allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single()
        assertTrue(idleUntil { texts(list.requireView()).contains(other.name) })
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
        val list = try {
            allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single().also { list ->
                assertTrue(idleUntil { list.statusView!!.errorView.isShown })
            }
        } finally { putBack() }
        click(list.statusView!!.errorView.findViewById(R.id.btnErrorViewRetry))
        assertTrue(idleUntil { texts(list.requireView()).contains(other.name) })
    }
}
