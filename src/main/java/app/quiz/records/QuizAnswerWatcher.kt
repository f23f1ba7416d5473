/*
 * Copies every edit of the input box into the view model's answerMap under the current question's
 * id. It creates a QuizAnswerData entry when none exists yet. It raises optionSelected when the
 * text really differs from the stored answer. When there is no current question, the edit is
 * ignored.
 */
package app.quiz.records

import app.quiz.records.QuizWriteFragment.QuizViewSetup
import android.text.Editable
import android.text.TextWatcher
import io.belvinor.android.core.data.QuizAnswerData

class QuizAnswerWatcher(
    private val owner: QuizViewSetup
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * The entry is changed inside the map that LiveData holds, so answerMap observers are not
     * notified. If the map itself is null, the typed text is dropped.
     */
    override fun afterTextChanged(s: Editable?) {
        // 1. 获取 ViewModel
        val viewModel = owner.fragment.quizViewModel

        // 2. 获取当前问题
        val question = viewModel.currentQuestionData.value ?: return

        // 3. 获取答案
        val answer = s.toString()

        // 4. 获取当前答案
        var currentAnswer = viewModel.answerMap.value?.get(question.id)
        // 5. 如果答案为空，则使用默认值
        if (currentAnswer == null) {
            currentAnswer = QuizAnswerData()
        }

        // 6. 如果答案不同，则更新状态
        if (currentAnswer.answer != answer) {
            // Only a real change sets the flag. This watcher never clears it back to false.
            viewModel.optionSelected = true
        }

        // 7. 更新答案
        currentAnswer.answer = answer
        // 8. 更新答案映射
        viewModel.answerMap.value?.put(question.id, currentAnswer)
    }
}
