/*
 * A concrete quiz-writing screen built on QuizWriteFragment. It loads questions with
 * loadQuestion(false, 1) through AppUtils.bindObservable and inflates its views with
 * QuizBindingFactory. Once the view is created, it requests loading, wires the views through
 * QuizViewSetup and handles the rotate-question button. It is never in edit mode. Both the exit
 * dialog and opening the hub depend on the view model's result having a non-empty title.
 */
package app.quiz.records

import android.view.LayoutInflater
import android.view.ViewGroup
import app.guide.bubble.AppUtils
import app.push.util.setThrottledClickListener
import io.belvinor.match.databinding.FragmentQuizWriteBinding
import io.reactivex.Observable

/**
 * 问卷填写Fragment（另一版本）
 */
class QuizWriteFragment2 : QuizWriteFragment() {

    override fun createObservable(): Observable<*> {
        return AppUtils.bindObservable(
            quizViewModel
                .loadQuestion(false, 1),
            requireContext()
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizWriteBinding {
        return QuizBindingFactory
    }

    override fun getViewCreatedCallback(): ((FragmentQuizWriteBinding) -> Unit)? {
        // Loading is requested before QuizViewSetup attaches its observers and listeners to this
        // binding.
        return { binding ->
            loadIfNotLoaded()

            QuizViewSetup(this).invoke(binding)

            binding.tvTextQuestionRotate.setThrottledClickListener {
                // 已填写内容时先确认再换题
                if (binding.editInput.text.trim().isNotEmpty()) {
                    // The confirmation appears only when the trimmed input is non-empty. Input
                    // made only of spaces rotates to a new question immediately, as in the else
                    // branch.
                    AppUtils.showConfirmDialog(
                        context2,
                        "确认要换一题吗？",
                        "更换后，当前问题的回答将会被清除噢",
                        onConfirm = {
                            quizViewModel
                                .rotateTextQuestion()
                                .rotate()
                        }
                    )
                } else {
                    quizViewModel
                        .rotateTextQuestion()
                        .rotate()
                }
            }
        }
    }

    override fun getExitDialogMessage(): String {
        // The check `!= false` treats both a null current question and an option question as
        // unfinished. Only a text question gets the second message.
        return if (quizViewModel.currentQuestionData.value?.isOptions != false) {
            "测试未完成，此时退出将无法计算OK值噢"
        } else {
            "必答问题已提交，继续展示更多想法，才能吸引合适的人噢！"
        }
    }

    /**
     * The dialog shows only once result has a non-empty title. A null result or title means no
     * dialog.
     */
    override fun shouldShowExitDialog(): Boolean {
        return quizViewModel
            .result
            .value
            ?.title
            ?.isNotEmpty() == true
    }

    /**
     * Uses the same non-empty result-title rule as shouldShowExitDialog.
     */
    override fun canOpenHub(): Boolean {
        return quizViewModel
            .result
            .value
            ?.title
            ?.isNotEmpty() == true
    }

    /**
     * Because this is always false, QuestionObserver reports quiz_detail_view for this screen.
     */
    override fun isEditMode(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }
}
