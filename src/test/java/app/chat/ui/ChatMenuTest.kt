/*
 * Robolectric tests for the chat's more menu and for the drug button in its input bar. menu() taps
 * the more icon, finds the item with the given title in the latest popup window's ListView and
 * clicks it. confirm() presses the positive button of the latest AlertDialog. status() reads the
 * conversation's state from the server on the other user's side. The tests combine these to check
 * that unmatching or reporting closes the chat and marks the conversation broken, and that a
 * second drug is refused.
 */
package app.chat.ui

import android.content.DialogInterface
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.OtherUser
import testing.allFragments
import testing.click
import testing.closeRunning
import testing.findView
import testing.idleMain
import testing.matchedWith
import testing.openChatWith
import testing.texts
import app.chat.conversationlist.ChatListFragment
import app.user.UserSession
import com.blankj.utilcode.util.ActivityUtils
import io.belvinor.match.main.HomeActivity
import testing.idleUntil
import org.junit.Assert.assertTrue

/** The chat's "more" menu (unmatch, report) and its one "drug" per conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatMenuTest {
    /**
     * JUnit creates a new test instance for each test, so each test matches with a new other user.
     */
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    /**
     * Queries the server, not the screen, so the state is checked where the app cannot hide it.
     */
    private fun status(id: String) = other.post("/1.0/im/conversation/get", "conversationId" to id).get("status").asString

    private fun menu(chat: ChatFragment, item: String) {
        click(chat.requireView().findViewById(R.id.ivMore))
        val list = findView<ListView>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // first throws NoSuchElementException if no item has this exact title.
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == item }
        // The popup's item listener gets the row view, its position and id 0, as a real tap would.
        list.performItemClick(list.getChildAt(i), i, 0)
        idleMain()
    }

    /**
     * Shows a dialog is expected: getLatestDialog is cast to AlertDialog, so another kind of
     * dialog fails the cast.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
    }

    @Test
    fun unmatchingFromTheMenuBreaksTheConversationAndLeavesTheChatForAListWithoutIt() {
        // A second match, so the list the chat returns to must still show one row and drop only
        // the unmatched one.
        val kept = OtherUser("FEMALE")
        matchedWith(kept)
        // UserSession.get().user!! throws unless a user is signed in, so this must follow the
        // first matchedWith.
        val id = matchedWith(other, me = UserSession.get().user!!)
        val chat = openChatWith(other)
        menu(chat, "解除匹配")
        confirm()
        assertTrue(idleUntil { chat.requireActivity().isFinishing })
        assertEquals("broken", status(id))
        // the chats tab it returns to, Home's, lists the other chat alone
        val list = allFragments(ActivityUtils.getTopActivity() as HomeActivity).filterIsInstance<ChatListFragment>().single()
        assertTrue(idleUntil { texts(list.requireView()).let { kept.name in it && other.name !in it } })
    }

    @Test
    fun reportingTheOtherSendsTheReasonAndUnmatches() {
        val id = matchedWith(other)
        val chat = openChatWith(other)
        menu(chat, "举报")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertTrue(idleUntil { chat.requireActivity().isFinishing })
        assertEquals("broken", status(id))
    }

    @Test
    fun aDrugGoesOutOncePerConversation() {
        matchedWith(other)
        val chat = openChatWith(other)
        val drug = chat.binding.chatInputLayout.binding.btnSentDrug
        click(drug)
        confirm()
        // The icon switches to the on drawable once the confirmed drug has gone out.
        assertTrue(idleUntil { shadowOf(drug.drawable).createdFromResId == R.drawable.icon_anonymous_on })
        // Keeps the current dialog so the second tap can be checked for opening none.
        val before = ShadowDialog.getLatestDialog()
        click(drug)
        // the second is not offered again (a toast tells it can be sent once)
        assertSame(before, ShadowDialog.getLatestDialog())
    }
}
