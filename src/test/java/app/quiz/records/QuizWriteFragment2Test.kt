/*
 * Drives the quiz-writing screen end to end under Robolectric on a 360x640 dp screen with native
 * graphics. It signs in, opens the quiz from the Me page's quiz entry and checks the progress
 * bubble. It then answers three choice questions and a text question that can be swapped, and
 * checks that submitting starts the records activity showing the result texts. The fragment's
 * binding is read directly, so each step touches its views and checks texts or toasts between
 * touches.
 */
package app.quiz.records

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import testing.closeRunning
import testing.openFromMe
import testing.inSight
import testing.launchNext
import testing.latestToast
import testing.signIn
import testing.texts
import testing.touch
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizWriteFragment2Test {
    @After
    fun close() = closeRunning()

    @Test
    fun answeringEveryQuestionSubmitsAndOpensTheRecords() {
        signIn()
        val hub = openFromMe(R.id.layQuiz) as FragmentActivity
        val quiz = hub.supportFragmentManager.fragments.filterIsInstance<QuizWriteFragment2>().single()
        val b = quiz.binding
        assertTrue(idleUntil { b.tvQuestion.text == "周末你更喜欢？" })
        // Advances the main looper's clock by a second so work posted up to that far ahead has run
        // before the bubble is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bubble = b.quizBubbleView.findViewById<TextView>(R.id.tvContent)
        assertTrue(inSight(bubble) && bubble.text == "1/4")
        // its triangle points at the bar's progress point, a quarter along it
        val left = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        val triangle = b.quizBubbleView.findViewById<android.view.View>(R.id.triangleView)
        // One question of four gives 1/4. The triangle's centre must lie within 10 dp (10 ×
        // density pixels) of the bar's left edge plus a quarter of its width.
        assertEquals(left(b.quizProgressBar) + b.quizProgressBar.width / 4f, left(triangle) + triangle.width / 2f, 10 * hub.resources.displayMetrics.density)
        assertTrue(listOf(b.tvQuestion, b.tvAnswer1, b.tvAnswer2, b.tvAnswer3, b.tvAnswer4).all { inSight(it) })
        touch(b.tvNext)
        // Next with no answer chosen is refused with the toast, and the same question stays.
        assertEquals("需要先完成本题噢！", latestToast())
        for (question in listOf("周末你更喜欢？", "吵架以后你通常会？", "理想的旅行方式？")) {
            assertEquals(question, b.tvQuestion.text.toString())
            // The answer first; the selector then moves on to the answer rejected.
            touch(b.tvAnswer1)
            touch(b.tvAnswer2)
            touch(b.tvNext)
        }
        // The text question comes last and may be swapped for another one.
        assertEquals("用一句话介绍理想的约会", b.tvQuestion.text.toString())
        touch(b.tvTextQuestionRotate)
        // The new question may come in later, so this waits for it instead of reading right after
        // the tap.
        assertTrue(idleUntil { b.tvQuestion.text == "最近一件让你开心的小事" })
        // On the last question the next button carries the submit label.
        assertEquals("提交", b.tvNext.text.toString())
        // An empty answer is not submitted: the question asks to be finished first.
        touch(b.tvNext)
        assertEquals("需要先完成本题噢！", latestToast())
        // A null here means nothing was started, so the empty answer did not leave the page.
        assertEquals(null, shadowOf(hub).peekNextStartedActivity())
        touch(b.editInput)
        // Text goes in through an input connection, as a keyboard sends it, rather than by setting
        // the view's text; a position of 1 puts the cursor after it.
        b.editInput.onCreateInputConnection(EditorInfo())!!.commitText("吃到一碗好面", 1)
        touch(b.tvNext)
        // Saved: the records page opens with the result the backend worked out.
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        // The records page is built from the hub's started intent.
        val records = launchNext<FragmentActivity>(hub)
        // The failure message is the list of texts on screen, so a failed wait shows what was
        // there.
        assertTrue(texts(records.window.decorView).toString(), idleUntil { texts(records.window.decorView).containsAll(listOf("行动派", "出门逛逛")) })
    }
}
