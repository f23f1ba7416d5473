/*
 * Edit-mode quiz screen that loads one question by index and lets the user save changes or swap
 * the text question. Arguments set the question index and which answer selector starts rejected.
 * Selector states are applied once, and saving is blocked while any option question has no answer.
 */
package app.quiz.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.guide.bubble.AppUtils
import app.match.track.QuestionIdBlock
import app.push.util.setThrottledClickListener
import io.belvinor.match.databinding.FragmentQuizWriteBinding as QuizBinding
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable

class QuizWriteFragment3 : QuizWriteFragment() {
    /**
     * Applied to answerSelectorB directly and to answerSelectorA inverted, so exactly one of the
     * two selectors is marked.
     */
    private var answerSelectorRejected = false
    private var optionsBackgroundApplied = false
    /**
     * Stays 1 unless the arguments supply "quiz_question_index". createObservable reads it, so it
     * only takes effect if the arguments are read before loading.
     */
    private var questionIndex = 1

    /**
     * Loads the question in edit mode and wraps the stream so a loading indicator shows while it
     * runs.
     */
    override fun createObservable(): Observable<*> {
        return getQuizViewModel().loadQuestion(true, questionIndex = questionIndex).let {
            AppUtils.withLoading(it, requireContext())
        }
    }

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, QuizBinding> {
        return QuizWriteBindingInflater
    }

    override fun getArgsCallback(): Function1<Bundle, Unit> = {
        questionIndex = it.getInt("quiz_question_index", 1)
        answerSelectorRejected = it.getBoolean("quiz_answer_selector_is_rejected", false)
    }

    override fun getViewCreatedCallback(): QuizBinding.() -> Unit = {
        loadIfNotLoaded()
        QuizViewSetup(this@QuizWriteFragment3).invoke(this)
        tvSave.visibility = View.VISIBLE
        tvSave.setThrottledClickListener {
            getQuizViewModel().let { vm ->
                // 所有选项题都有答案时才允许保存
                if (vm.getQuestionList().value?.none { it.isOptions && vm.getAnswerMap().value?.get(it.id)?.isEmpty != false } != false) {
                    submitQuiz(SaveSuccessHandler)
                    AppUtils.trackEvent(this@QuizWriteFragment3, "save_answer_click", QuestionIdBlock(getQuizViewModel().getCurrentQuestion().value?.id ?: ""))
                } else ToastUtils.showShort("还有题目未完成，无法保存噢！")
            }
        }
        tvTextQuestionRotate.setThrottledClickListener {
            // Non-blank input asks for confirmation before rotating the question. Blank input
            // rotates at once.
            editInput.text.trim().isNotEmpty().let { if (it) AppUtils.showConfirmDialog(this@QuizWriteFragment3.getContext2(), title = "确认要换一题吗？", message = "若更换后未作答，当前回答仍会保留记录的～", onConfirm = { getQuizViewModel().rotateTextQuestion().execute() }) else getQuizViewModel().rotateTextQuestion().execute() }
        }
    }

    /**
     * The flag makes the selector states apply only on the first call for this instance. Later
     * calls return Unit without changing anything.
     */
    override fun onPrepareView() = if (!optionsBackgroundApplied) {
        optionsBackgroundApplied = true
        NextButtonObserver.setSelectorState(answerSelectorRejected, binding.answerSelectorB)
        NextButtonObserver.setSelectorState(!answerSelectorRejected, binding.answerSelectorA)
    } else Unit

    override fun getExitDialogMessage(): String = "本题的修改将不生效，但保存过的修改记录不会丢失噢！"
    override fun isEditMode(): Boolean = true
    override fun onDestroyView() { super.onDestroyView() }
    override fun onCleanup() {}
}
