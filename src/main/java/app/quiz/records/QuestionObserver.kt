/*
 * Redraws the question area whenever a non-null question arrives. The isOptions flag decides which
 * set is shown: the option list with its two answer selectors, or the free-text input with its
 * rotate button. It then writes the question text and, for option questions, up to four option
 * labels. Finally it reports a view event through AppUtils.trackEvent. The event name depends on
 * the owning fragment's edit mode: quiz_detail_view when not editing, quiz_answer_view otherwise.
 */
package app.quiz.records

import app.quiz.records.QuizWriteFragment.QuizViewSetup
import android.view.View
import app.guide.bubble.AppUtils
import app.match.track.QuizQuestionBlock
import androidx.lifecycle.Observer
import io.belvinor.android.core.data.QuizQuestionData
import io.belvinor.match.databinding.FragmentQuizWriteBinding

class QuestionObserver(
    private val owner: QuizViewSetup,
    private val binding: FragmentQuizWriteBinding
) : Observer<QuizQuestionData?> {

    /**
     * A null question leaves every view unchanged and reports no event.
     */
    override fun onChanged(question: QuizQuestionData?) {
        // 1. 检查问题是否存在
        if (question != null) {
            // 2. 更新选项布局可见性
            binding.layOptions.visibility = if (question.isOptions) {
                View.VISIBLE
            } else {
                // The option widgets are hidden with INVISIBLE, so they keep their space. The
                // text-input widgets below use GONE and give their space up.
                View.INVISIBLE
            }
            // 3. 更新我的答案选择器可见性
            binding.myAnswerSelector.visibility = if (question.isOptions) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // 4. 更新拒绝答案选择器可见性
            binding.myRejectedAnswerSelector.visibility = if (question.isOptions) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // 5. 更新输入框布局可见性
            binding.layEditText.visibility = if (question.isOptions) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // 6. 更新换一题按钮可见性
            binding.tvTextQuestionRotate.visibility = if (question.isOptions) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // 7. 更新问题文本
            binding.tvQuestion.text = question.text
            // 8. 如果是选项题，更新选项文本
            if (question.isOptions) {
                // Only the first four options are shown. Missing slots get an empty label. For
                // text questions these labels are not rewritten, so they keep whatever they showed
                // before.
                binding.tvAnswer1.text = question.options.getOrNull(0)?.text ?: ""
                binding.tvAnswer2.text = question.options.getOrNull(1)?.text ?: ""
                binding.tvAnswer3.text = question.options.getOrNull(2)?.text ?: ""
                binding.tvAnswer4.text = question.options.getOrNull(3)?.text ?: ""
            }
            // 9. 生成跟踪事件
            val evt = if (!owner.fragment.isEditMode()) "quiz_detail_view" else "quiz_answer_view"
            // 10. 触发跟踪事件
            AppUtils.trackEvent(
                owner.fragment, evt, QuizQuestionBlock(
                    question.id
                )
            )
        }
    }
}
