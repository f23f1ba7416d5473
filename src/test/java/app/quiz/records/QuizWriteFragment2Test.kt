package app.quiz.records

import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.signIn
import testing.startedBy
import testing.click
import testing.latestToast
import testing.texts
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class QuizWriteFragment2Test {
    @After
    fun close() = closeRunning()

    @Test
    fun answeringEveryQuestionSubmitsAndOpensTheRecords() {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.startQuiz(it) }
        val quiz = hub.supportFragmentManager.fragments.filterIsInstance<QuizWriteFragment2>().single()
        val b = quiz.binding
        assertTrue(idleUntil { b.tvQuestion.text == "周末你更喜欢？" })
        for (question in listOf("周末你更喜欢？", "吵架以后你通常会？", "理想的旅行方式？")) {
            assertEquals(question, b.tvQuestion.text.toString())
            // The answer first; the selector then moves on to the answer rejected.
            click(b.tvAnswer1)
            click(b.tvAnswer2)
            click(b.tvNext)
        }
        // The text question comes last and may be swapped for another one.
        assertEquals("用一句话介绍理想的约会", b.tvQuestion.text.toString())
        click(b.tvTextQuestionRotate)
        assertTrue(idleUntil { b.tvQuestion.text == "最近一件让你开心的小事" })
        assertEquals("提交", b.tvNext.text.toString())
        // An empty answer is not submitted: the question asks to be finished first.
        click(b.tvNext)
        assertEquals("需要先完成本题噢！", latestToast())
        assertEquals(null, shadowOf(hub).peekNextStartedActivity())
        b.editInput.setText("吃到一碗好面")
        click(b.tvNext)
        // Saved: the records page opens with the result the backend worked out.
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val records = testing.launchNext<FragmentActivity>(hub).window.decorView
        assertTrue(texts(records).toString(), idleUntil { texts(records).containsAll(listOf("行动派", "出门逛逛")) })
    }
}
