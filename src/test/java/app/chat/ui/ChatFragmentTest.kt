/*
 * Robolectric tests that reach the chat screen the way a user does and check what it shows and
 * sends. matched() signs in, has the other user like the signed-in user, likes her back through
 * the client, then reads the conversation id. openChat() opens Home on tab 2, waits for her row,
 * taps it and starts the activity that tap launched. The tests then drive the returned
 * ChatFragment and check its views or, through otherSees, the server. matched() must run before
 * openChat() and otherSees, because they read the lateinit fields it sets.
 */
package app.chat.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversationlist.ChatListFragment
import app.net.NetworkHub
import com.google.gson.JsonObject
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.app.match.chat.ChatSocket
import io.belvinor.match.statusview.StatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.open
import java.time.Duration
import testing.OtherUser
import testing.await
import testing.allFragments
import testing.findView
import testing.openHome
import testing.signIn
import testing.texts
import testing.idleUntil

/** The chat screen, opened as the user opens it: Home's chat tab, a tap on the conversation's row. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    /**
     * JUnit runs this after every test, including failed ones, so each test starts from what
     * closeRunning leaves.
     */
    @After
    fun close() = closeRunning()

    /**
     * Set only by matched(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var me: User
    /**
     * JUnit makes a new instance for each test, so every test gets its own other user.
     */
    private val other = OtherUser("FEMALE")
    private lateinit var conversationId: String

    private fun matched() {
        me = signIn("MALE")
        other.like(me.id)
        // Fails unless the like request emits exactly one value, so the conversation id is only
        // read after the match has been confirmed.
        await(NetworkHub.client.post("/1.0/match/like", JsonObject::class.java).param("cardId", other.id).asObservable()).assertValueCount(1)
        conversationId = other.conversationWith(me.id)
    }

    /**
     * Kept after openChat so the reconnect test can check the list's texts as well as the chat's.
     */
    private lateinit var list: ChatListFragment

    /**
     * Needs matched() first. single() throws unless Home holds exactly one ChatListFragment. The
     * first row is tapped only after the other's name shows, so the list has loaded by then.
     */
    private fun openChat(): Pair<FragmentActivity, ChatFragment> {
        list = allFragments(openHome(2)).filterIsInstance<ChatListFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { texts(rows).contains(other.name) })
        rows.getChildAt(0).performClick()
        // The tap only records an intent in Robolectric; open launches that activity, and single()
        // requires exactly one ChatFragment in it.
        val intent = shadowOf(list.requireActivity()).nextStartedActivity
        val chat = open(intent) as FragmentActivity
        return chat to allFragments(chat).filterIsInstance<ChatFragment>().single()
    }

    /**
     * Lists the messages as the other user sees them on the server; a payload without text gives
     * null and never matches.
     */
    private fun otherSees(text: String) = other.post("/1.0/im/message/list", "conversationId" to conversationId)
        .getAsJsonArray("data").any { it.asJsonObject.getAsJsonObject("payload").get("text")?.asString == text }

    @Test
    fun openingAConversationShowsItsHistory() {
        matched()
        other.sendText(conversationId, "在吗？")
        val (_, chat) = openChat()
        assertTrue(idleUntil { texts(chat.requireView()).contains("在吗？") })
    }

    @Test
    fun aTextTypedAndSentReachesTheOtherUser() {
        matched()
        val (_, chat) = openChat()
        chat.binding.chatInputLayout.binding.input.setText("你好，很高兴认识你")
        chat.binding.chatInputLayout.binding.send.performClick()
        assertTrue(idleUntil { texts(chat.requireView()).contains("你好，很高兴认识你") })
        // Checks both the sender's own screen and the server, so a message that is only drawn
        // locally fails.
        assertTrue(idleUntil { otherSees("你好，很高兴认识你") })
    }

    @Test
    fun aMessageFromTheOtherArrivesInTheOpenChat() {
        matched()
        val (_, chat) = openChat()
        other.sendText(conversationId, "今晚有空吗")
        assertTrue(idleUntil { texts(chat.requireView()).contains("今晚有空吗") })
    }

    /**
     * Window coordinates of the view: a 100×40 view at window position (10, 200) gives Rect(10,
     * 200, 110, 240), which lets views in different parents be compared.
     */
    private fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    @Test
    fun anEmptyNewChatShowsItsToolsAndInputAndItsFirstMessageEndsTheEmptyState() {
        matched()
        val (_, chat) = openChat()
        val cover = findView<StatusView>(chat.requireView())!!
        assertTrue(idleUntil { cover.isShown && cover.status == StatusView.Status.EMPTY })
        val b = chat.binding
        // the tools are measured after 200 ms; the list then starts below them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { b.toolsView.isShown && b.toolsView.height > 0 })
        // the cover lies over the empty list alone: the tools above it and the input below stay in sight
        assertEquals(b.recyclerView.box(), cover.box())
        // The cover's top must be strictly below the tools' top and its bottom no lower than the
        // input's top.
        assertTrue(cover.box().top > b.toolsView.box().top && cover.box().bottom <= b.chatInputLayout.box().top)
        other.sendText(conversationId, "嗨")
        assertTrue(idleUntil { texts(chat.requireView()).contains("嗨") })
        // Checked only after the message is drawn, so the cover is hidden by then and not just
        // still loading.
        assertFalse(cover.isShown)
    }

    @Test
    fun afterAReconnectTheOpenChatAndTheListShowWhatCameMeanwhile() {
        matched()
        val (_, chat) = openChat()
        val socket = ChatSocket.client!!
        socket.disconnect()
        // Waits for the socket to be down so that the message goes out while the client is
        // offline.
        assertTrue(idleUntil { !socket.isConnected() })
        other.sendText(conversationId, "断线时发的")
        socket.connect()
        // Both the open chat and the list must get what arrived while the socket was down.
        assertTrue(idleUntil { texts(chat.requireView()).contains("断线时发的") })
        assertTrue(idleUntil { texts(list.requireView()).contains("断线时发的") })
    }
}
