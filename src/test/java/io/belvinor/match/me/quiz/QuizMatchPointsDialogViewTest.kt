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
import testing.closeRunning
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
        AppUtils.openScheme(app, "iforange://page.orange/card?cardId=seed-f3")
        val screen = open(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        val entry = screen.findViewById<View>(R.id.layQuizMatchPoints)
        assertTrue(idleUntil { entry.isShown && texts(entry).contains("查看OK值") })
        click(entry)
        val dialog = ShadowDialog.getLatestDialog()
        val view = findView<QuizMatchPointsDialogView>(dialog.window!!.decorView)!!
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvStartWrite).visibility)
        click(view.findViewById(R.id.ivClose))
        assertFalse(dialog.isShowing)
    }
}
