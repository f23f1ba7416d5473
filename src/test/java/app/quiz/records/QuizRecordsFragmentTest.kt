/*
 * Robolectric test of the quiz records screen opened from Me. It first saves an answer sheet
 * through the backend and opens the records. It checks the result title and tags, and that the
 * back button is visible against the header in rendered pixels. Then, for each of three records,
 * it reopens the question in QuizWriteFragment3, picks a new answer and either saves it or leaves
 * with 返回. Each row must show the saved answers and keep the one that was left.
 */
package app.quiz.records

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import app.net.NetworkHub
import io.belvinor.android.core.data.QuizAnswerData
import io.belvinor.android.core.data.QuizAnswerListResponse
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.await
import testing.closeRunning
import testing.findView
import testing.openFromMe
import testing.launchNext
import testing.signIn
import testing.touch
import testing.idleUntil
import testing.idleMain
import testing.dialogShowing
import testing.withText

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizRecordsFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun theRecordsShowTheResultAndTheAnswersSaved() {
        signIn()
        val sheet = mapOf("q1" to QuizAnswerData("q1a", "q1b"), "q2" to QuizAnswerData("q2a", "q2b"), "q3" to QuizAnswerData("q3b", "q3a"))
        // The save must emit exactly one response before the records screen is opened.
        await(NetworkHub.defaultConfig.newRequest("/1.0/quiz/answers/save", QuizAnswerListResponse::class.java)
            .addParam("sheet", sheet).asObservable()).assertValueCount(1)
        // Me -> 我的问答: the quiz answered, its records open
        val hub = openFromMe(R.id.layQuiz) as FragmentActivity
        val records = hub.supportFragmentManager.fragments.filterIsInstance<QuizRecordsFragment>().single().binding
        // Two first options of three: the first title; the tags are the options picked.
        assertTrue(idleUntil { records.tvQuizTitle.text == "行动派" })
        assertEquals(listOf("出门逛逛", "马上沟通", "做好攻略"), listOf(records.tvQuizTag1, records.tvQuizTag2, records.tvQuizTag3).map { it.text.toString() })
        // 返回, tinted white, shows its word in the header's colour: both show at the button's middle
        val back = findView<ImageButton>(records.toolbar)!!
        val window = Bitmap.createBitmap(back.rootView.width, back.rootView.height, Bitmap.Config.ARGB_8888)
        back.rootView.draw(Canvas(window))
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        // Only the middle third of the button in each direction is sampled; for a 48-pixel button
        // that is x and y from 16 up to 31, offset by its window position.
        val middle = (back.width / 3 until back.width * 2 / 3).flatMap { x -> (back.height / 3 until back.height * 2 / 3).map { y -> window.getPixel(at[0] + x, at[1] + y) } }
        // Some pixel with red above 200 stands for the white icon and some with red below 100 for
        // the header-coloured word; both must appear.
        assertTrue(middle.any { Color.red(it) > 200 } && middle.any { Color.red(it) < 100 })

        // A record reopens its question; another answer saved shows in its row at once, one left by 返回 does not.
        fun row(i: Int) = records.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
        fun answerIn(i: Int) = row(i).findViewById<TextView>(R.id.tvMyAnswerContent).text.toString()
        val questions = listOf("周末你更喜欢？", "吵架以后你通常会？", "理想的旅行方式？")
        // Each triple is a record's position, the option number from 1 to 4, and whether to save;
        // the third record is left unsaved.
        for ((i, option, save) in listOf(Triple(0, 3, true), Triple(1, 4, true), Triple(2, 3, false))) {
            records.recyclerView.scrollToPosition(i)
            assertTrue(idleUntil { records.recyclerView.findViewHolderForAdapterPosition(i) != null })
            touch(row(i))
            // Touching a record starts the question editor as the hub's next activity.
            val edit = launchNext<FragmentActivity>(hub)
            val b = edit.supportFragmentManager.fragments.filterIsInstance<QuizWriteFragment3>().single().binding
            assertTrue(idleUntil { b.tvQuestion.text == questions[i] })
            // answerSelectorA chooses the side whose answer is changed, before the option is
            // touched.
            touch(b.answerSelectorA)
            touch(listOf(b.tvAnswer1, b.tvAnswer2, b.tvAnswer3, b.tvAnswer4)[option - 1])
            if (save) touch(b.tvSave) else {
                touch(findView<ImageButton>(b.toolbar)!!)
                // Leaving by 返回 asks 确认退出吗？ first, and 好的 confirms it without saving.
                touch(dialogShowing("确认退出吗？")!!.withText("好的"))
            }
            assertTrue(idleUntil { edit.isFinishing })
        }
        // The first tag follows the first record's new answer, which is the first sign that the
        // records refreshed.
        assertTrue(idleUntil { records.tvQuizTag1.text == "运动健身" })
        // Each row is scrolled into view and the main looper drained before it is read. The third
        // row keeps 做好攻略 because its new answer was left unsaved.
        assertEquals(listOf("运动健身", "写下来慢慢讲", "做好攻略"), (0..2).map { records.recyclerView.scrollToPosition(it); idleMain(); answerIn(it) })
    }
}
