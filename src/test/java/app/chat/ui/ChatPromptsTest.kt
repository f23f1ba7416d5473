/*
 * Robolectric tests for the chat's prompts beside typing: reply suggestions, a quiz answer opened
 * from a system message, and the update offer for a message kind the app cannot show. Panels open
 * after a delay, so tests touch a button and then advance the main looper's clock by 300 ms before
 * checking. updateOffers finds the showing AlertDialogs whose positive button reads 下载, and
 * cancelOffers presses their negative buttons. Because an update offer may already be up when the
 * app starts, the unknown-message test cancels offers before its tap, so only the offer that tap
 * raises is counted.
 */
package app.chat.ui

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.OtherUser
import testing.closeRunning
import testing.idleMain
import testing.matchedWith
import testing.openChatWith
import testing.click
import testing.touch
import io.belvinor.match.R
import testing.texts
import testing.viewWithText
import testing.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse

/** What the chat offers beside typing: reply suggestions, the other's quiz answer from a system message, an update for an unknown message. */
@RunWith(RobolectricTestRunner::class)
class ChatPromptsTest {
    /**
     * A new other user per test, since JUnit builds a new instance for each test.
     */
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    @Test
    fun theReplyButtonSaysSoAndOffersSuggestionsThatFillTheInput() {
        matchedWith(other)
        val chat = openChatWith(other)
        val reply = chat.binding.chatInputLayout.binding.btnReply
        // its placeholder picture bears the word 回复
        assertEquals(R.drawable.ic_tab2_replay, shadowOf(reply.drawable).createdFromResId)
        touch(reply)
        // Advancing the clock 300 ms lets a delayed panel opening run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val suggestions = chat.binding.layPanelContainer.binding.rvSuggested
        assertTrue(idleUntil { viewWithText(suggestions, "周末一般做什么？") != null })
        click(viewWithText(suggestions, "周末一般做什么？")!!)
        // The input holds exactly the suggestion, since it was empty before the tap.
        assertEquals("周末一般做什么？", chat.binding.chatInputLayout.binding.input.text.toString())
    }

    /** Back right after the reply button closes the suggestions: they do not come up a moment later. */
    @Test
    fun backRightAfterTheReplyButtonKeepsTheSuggestionsClosed() {
        matchedWith(other)
        val chat = openChatWith(other)
        touch(chat.binding.chatInputLayout.binding.btnReply)
        // Back is pressed before the 300 ms pass, so the delayed opening is still pending.
        chat.requireActivity().onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // isShown is false if the panel or any parent is hidden.
        assertFalse(chat.binding.layPanelContainer.binding.layPanel.isShown)
    }

    @Test
    fun theOthersQuizAnswerOpensFromTheSystemMessageOfTheMatch() {
        // The other's answer is saved before the match, so the system message the match produces
        // can link to it.
        other.post("/1.0/quiz/answers/save", "sheet" to JsonParser.parseString("{\"t1\": {\"answer\": \"去海边散步\"}}"))
        matchedWith(other)
        val chat = openChatWith(other)
        assertTrue(idleUntil { viewWithText(chat.binding.recyclerView, "去看看") != null })
        click(viewWithText(chat.binding.recyclerView, "去看看")!!)
        // The dialog must show both the question and the other's answer.
        assertTrue(idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("用一句话介绍理想的约会", "去海边散步")) })
    }

    /** The update offers showing (the start's own check may have shown one already). */
    private fun updateOffers() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.isShowing && it.getButton(AlertDialog.BUTTON_POSITIVE)?.text == "下载" }

    /**
     * forEach returns Unit; also then idles the main looper once, after every offer has been
     * dismissed.
     */
    private fun cancelOffers() = updateOffers().forEach { it.getButton(AlertDialog.BUTTON_NEGATIVE).performClick() }.also { idleMain() }

    @Test
    fun aMessageOfAnUnknownKindOffersTheAppUpdate() {
        val id = matchedWith(other)
        val chat = openChatWith(other)
        // The other sends a voice message with empty text straight to the backend, a kind the chat
        // has no view for.
        other.post("/1.0/im/message/send", "conversationId" to id, "type" to "voice", "text" to "")
        assertTrue(idleUntil { viewWithText(chat.binding.recyclerView, "当前版本不支持该消息，点击升级") != null })
        // Clears offers already up, e.g. from the start, so the check below counts only the one
        // the tap raises.
        cancelOffers()
        click(viewWithText(chat.binding.recyclerView, "当前版本不支持该消息，点击升级")!!)
        assertTrue(idleUntil { updateOffers().isNotEmpty() })
        // Leaves no offer showing for the next test.
        cancelOffers()
    }
}
