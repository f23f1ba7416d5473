package app.quiz.records

import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.QuizAnswerData
import io.belvinor.android.core.data.QuizAnswerListResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.closeRunning
import testing.launchNext
import testing.signIn
import testing.startedBy
import testing.click
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class QuizRecordsFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun theRecordsShowTheResultAndOneAnswerIsEdited() {
        signIn()
        val sheet = mapOf("q1" to QuizAnswerData("q1a", "q1b"), "q2" to QuizAnswerData("q2a", "q2b"), "q3" to QuizAnswerData("q3b", "q3a"))
        await(NetworkHub.defaultConfig.newRequest("/1.0/quiz/answers/save", QuizAnswerListResponse::class.java)
            .addParam("sheet", sheet).asObservable()).assertValueCount(1)
        val hub = startedBy<FragmentActivity> { AppUtils.startFragment(it, QuizRecordsFragment::class.java) }
        val records = hub.supportFragmentManager.fragments.filterIsInstance<QuizRecordsFragment>().single().binding
        // Two first options of three: the first title; the tags are the options picked.
        assertTrue(idleUntil { records.tvQuizTitle.text == "行动派" })
        assertEquals(listOf("出门逛逛", "马上沟通", "做好攻略"), listOf(records.tvQuizTag1, records.tvQuizTag2, records.tvQuizTag3).map { it.text.toString() })

        // The first record reopens its question; another answer is saved.
        assertTrue(idleUntil { records.recyclerView.findViewHolderForAdapterPosition(0) != null })
        records.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = launchNext<FragmentActivity>(hub)
        val b = edit.supportFragmentManager.fragments.filterIsInstance<QuizWriteFragment3>().single().binding
        assertTrue(idleUntil { b.tvQuestion.text == "周末你更喜欢？" })
        click(b.answerSelectorA)
        click(b.tvAnswer3)
        click(b.tvSave)
        assertTrue(idleUntil { edit.isFinishing })
        assertTrue(idleUntil { records.tvQuizTag1.text == "运动健身" })
    }
}
