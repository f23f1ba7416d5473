/*
 * Runs the id exchange in a chat against the test backend under Robolectric. A second account,
 * held as an OtherUser, stores its own "wechat" id and posts an exchange request through the
 * backend API. The signed-in user then opens the chat, follows the invitation's "接受邀请" link and
 * works through the dialogs that follow. Because the chat list and the dialogs fill in
 * asynchronously, every step waits with idleUntil before it reads the screen.
 */
package app.chat.ui

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import io.belvinor.match.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.OtherUser
import testing.closeRunning
import testing.findView
import testing.idleMain
import testing.matchedWith
import testing.openChatWith
import testing.click
import testing.texts
import testing.viewWithText
import testing.idleUntil
import org.junit.Assert.assertTrue

/** Exchanging WeChat ids: the other's invitation arrives as a system message whose link the user follows and accepts. */
@RunWith(RobolectricTestRunner::class)
class ChatWechatTest {
    private val other = OtherUser("MALE")

    @After
    fun close() = closeRunning()

    /**
     * Reads only the most recently shown dialog, so it assumes a dialog already exists; before the
     * first one appears, the window access fails.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun anAcceptedInvitationAsksForTheUsersIdAndShowsTheOthers() {
        // The returned conversation id is the one the exchange request below is posted to.
        val id = matchedWith(other, "FEMALE")
        // The other's id is stored before the request so that the final dialog has it to reveal;
        // the last assertion looks for this exact value.
        other.post("/1.0/profile/update", "wechat" to "wx_other_01")
        other.post("/1.0/im/message/exchangeWechat", "conversationId" to id)
        val chat = openChatWith(other)
        assertTrue(idleUntil { viewWithText(chat.binding.recyclerView, "接受邀请") != null })
        click(viewWithText(chat.binding.recyclerView, "接受邀请")!!)
        assertTrue(idleUntil { dialogTexts().any { it.endsWith("希望与你交换微信，保持联系") } })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Drains the main looper so the positive button's work runs before the wait for the id
        // form starts.
        idleMain()
        assertTrue(idleUntil { dialogTexts().contains("填写微信号") })
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        // The form is expected to hold one EditText; findView takes the first it finds and fills
        // in the user's own id before btnOk submits it.
        findView<EditText>(form)!!.setText("wx_me_02")
        click(form.findViewById(R.id.btnOk))
        assertTrue(idleUntil { dialogTexts().any { it.contains("wx_other_01") } })
    }

    @Test
    fun aManWithoutActivitiesIsAskedInPlainWords() {
        // This test stops at the confirmation dialog and never fills in the form.
        val her = OtherUser("FEMALE")
        val id = matchedWith(her)
        her.post("/1.0/profile/update", "wechat" to "wx_other_03")
        her.post("/1.0/im/message/exchangeWechat", "conversationId" to id)
        val chat = openChatWith(her)
        assertTrue(idleUntil { viewWithText(chat.binding.recyclerView, "接受邀请") != null })
        click(viewWithText(chat.binding.recyclerView, "接受邀请")!!)
        assertTrue(idleUntil { dialogTexts().any { it.endsWith("希望与你交换微信，保持联系") } })
    }
}
