/*
 * Tests the OK value entry on another user's card page, opened through a page.orange card scheme.
 * When the signed-in user has not answered the quiz, the entry opens a QuizMatchPointsDialogView.
 * The dialog shows the start-writing action and closes on its close button. When both users have
 * saved answer sheets, the entry itself shows the value the backend computes from the two sheets.
 */
package io.belvinor.match.me.quiz

import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.OtherUser
import testing.await
import testing.closeRunning
import app.net.NetworkHub
import io.belvinor.android.core.data.base.SuccessResponse
import testing.findView
import testing.open
import testing.click
import testing.idleUntil
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class QuizMatchPointsDialogViewTest {

    @After
    fun close() = closeRunning()

    /** A card's "OK值" entry opens the quiz points dialog, which offers the quiz to a user who has not answered it; close shuts it. */
    @Test
    fun cardOpensTheOkValueDialog() {
        signIn("MALE")
        val app = RuntimeEnvironment.getApplication()
        // The scheme only records a started intent; open() on the next started activity actually
        // runs the card screen.
        AppUtils.openScheme(app, "iforange://page.orange/card?cardId=seed-f3")
        val screen = open(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        val entry = screen.findViewById<View>(R.id.layQuizMatchPoints)
        assertTrue(idleUntil { entry.isShown && texts(entry).contains("查看OK值") })
        click(entry)
        val dialog = ShadowDialog.getLatestDialog()
        val view = findView<QuizMatchPointsDialogView>(dialog.window!!.decorView)!!
        assertTrue(dialog.isShowing)
        // A visible start-writing button is how the dialog offers the quiz to a user who has not
        // answered it.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvStartWrite).visibility)
        click(view.findViewById(R.id.ivClose))
        assertFalse(dialog.isShowing)
    }

    /** Both answered the quiz: her card shows their OK value, which the backend works out from both saved sheets. */
    @Test
    fun bothAnsweredShowsTheOkValue() {
        // Each question takes two consecutive picks: q1 gets picks 0 and 1, q2 gets 2 and 3, and
        // q3 gets 4 and 5, as its answer and rejected answer.
        fun sheet(vararg picks: String) = listOf("q1", "q2", "q3").mapIndexed { i, q ->
            q to mapOf("answer" to picks[2 * i], "rejectedAnswer" to picks[2 * i + 1])
        }.toMap()
        val her = OtherUser("FEMALE")
        // the same answer (100), answers neither rejects (60), her rejected answer is his (0): 160 / 3
        her.post("/1.0/quiz/answers/save", "sheet" to com.google.gson.Gson().toJsonTree(sheet("q1a", "q1c", "q2c", "q2d", "q3b", "q3a")))
        signIn("MALE")
        // He saves his sheet only after signing in, so it goes under his session, while OtherUser
        // posted hers for her own account.
        await(NetworkHub.defaultConfig.newRequest("/1.0/quiz/answers/save", SuccessResponse::class.java)
            .addParam("sheet", sheet("q1a", "q1b", "q2a", "q2b", "q3a", "q3b")).asObservable()).assertValueCount(1)
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openScheme(app, "iforange://page.orange/card?cardId=${her.id}")
        val screen = open(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        val entry = screen.findViewById<View>(R.id.layQuizMatchPoints)
        // On q1 both chose q1a (100). On q2 his q2a and her q2c are rejected by neither (60). On
        // q3 she rejects his q3a (0). 160 / 3 ≈ 53.3 shows as 53.
        assertTrue(idleUntil { entry.isShown && texts(entry).contains("OK值：53") })
    }
}
