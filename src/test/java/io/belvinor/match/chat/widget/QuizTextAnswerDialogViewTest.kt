/*
 * Drives a real match all the way into the chat's quiz text answer dialog. A male user signs in,
 * and a female OtherUser likes him. He then sends the like request for her card, and its response
 * carries the conversation that opens the chat activity. A scheme link asks the chat for the
 * dialog, and the test polls the shown dialogs until one holds a QuizTextAnswerDialogView with the
 * expected title. Closing the dialog must hide it. The @After hook ends whatever the test left
 * running.
 */
package io.belvinor.match.chat.widget

import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.OtherUser
import testing.await
import testing.closeRunning
import testing.findView
import testing.open
import testing.click
import testing.idleUntil
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class QuizTextAnswerDialogViewTest {

    @After
    fun close() = closeRunning()

    /** In a chat, the link to the other's quiz text answer shows her current text question in a dialog; close shuts it. */
    @Test
    fun chatLinkShowsTheOthersTextAnswer() {
        val me = signIn("MALE")
        val her = OtherUser("FEMALE")
        her.like(me.id)
        val like = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
        like.param("cardId", her.id)
        // single() fails unless the observable emitted exactly one response, and !! fails the test
        // if that response has no conversation.
        val conversation = await(like.toObservable()).values().single().conversation!!
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openConversation(app, conversation)
        val chat = open(shadowOf(app).nextStartedActivity)
        AppUtils.openScheme(chat, "iforange://action.orange/dialog/otherQuizTextAnswer")
        var answer: QuizTextAnswerDialogView? = null
        assertTrue(idleUntil {
            // Only dialogs still showing are searched, so a dismissed dialog left in the shown
            // list cannot satisfy the wait.
            answer = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { findView<QuizTextAnswerDialogView>(it.window!!.decorView) }
            answer?.binding?.tvTitle?.text == "用一句话介绍理想的约会"
        })
        click(answer!!.binding.btnClose)
        assertFalse(answer!!.isShown)
    }
}
