/*
 * Binds each quiz record to a list row showing its progress, its question and either the option
 * answers or the text answer. Rows are inflated by ListItemBindingInflater, and bindItem returns a
 * lambda that runs on the row's binding.
 */
package app.quiz.records

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.base.SimpleBindingAdapter
import app.guide.bubble.AppUtils
import app.push.util.setThrottledClickListener
import app.ui.binding.ListItemQuizRecordBinding
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.QuizRecordData
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import unnamed.QuizRecordClickAction

class QuizRecordItemDelegate : SimpleBindingAdapter<QuizRecordData>() {
    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ListItemQuizRecordBinding> {
        return ListItemBindingInflater
    }

    /**
     * Returns the work as a binding-receiver lambda, so the names inside refer to binding views.
     * `this@QuizRecordItemDelegate` reaches the adapter's context.
     */
    override fun bindItem(item: QuizRecordData, viewHolder: SimpleBindingViewHolder): ListItemQuizRecordBinding.() -> Unit {
        val data = item
        return {
            layContainer.background = ShapeDrawables.createBackground(R.color.rect_color, 20.0f)
            tvProgress.background = ShapeDrawables.createBackground(R.color.accent_color, 10.0f)
            // Shows the position as "index/count". For example, index 3 of 10 questions shows
            // "3/10".
            tvProgress.text = buildString {
                append(data.index)
                append('/')
                append(data.questionCount)
            }
            tvQuestion.text = data.text
            // Option questions show both option panels and hide the text panel. Text questions do
            // the opposite.
            layMyRejectedAnswer.visibility = if (data.isOptions) View.VISIBLE else View.GONE
            layMyAnswer.visibility = if (data.isOptions) View.VISIBLE else View.GONE
            layMyTextAnswer.visibility = if (!data.isOptions) View.VISIBLE else View.GONE
            if (data.isOptions) {
                layMyAnswer.background = ShapeDrawables.createBackground(R.color.primary_color, 10.0f)
                layMyRejectedAnswer.background = ShapeDrawables.createBackground(R.color.primary_color, 10.0f)
                // An empty answer shows a placeholder in the hint colour. A non-empty answer shows
                // the answer itself in the primary text colour.
                tvMyAnswerContent.text = data.answer.let { if (it.isNotEmpty()) it else "未回答" }
                tvMyAnswerContent.setTextColor(AppUtils.getColor(this@QuizRecordItemDelegate.context, if (data.answer.isNotEmpty()) R.color.color_text_primary else R.color.color_text_hint))
                tvMyRejectedAnswerContent.setTextColor(AppUtils.getColor(this@QuizRecordItemDelegate.context, if (data.rejectedAnswer.isNotEmpty()) R.color.color_text_primary else R.color.color_text_hint))
                tvMyRejectedAnswerContent.text = data.rejectedAnswer.let { if (it.isNotEmpty()) it else "未回答" }
                // Both click actions get the same record, adapter and binding. They differ only in
                // the first argument: 0 for the own-answer panel and 1 for the rejected-answer
                // panel.
                layMyAnswer.setThrottledClickListener(QuizRecordClickAction(0, data, this@QuizRecordItemDelegate, this))
                layMyRejectedAnswer.setThrottledClickListener(QuizRecordClickAction(1, data, this@QuizRecordItemDelegate, this))
            } else {
                // The hidden option panels get backgrounds here too, so a recycled row never keeps
                // a background from an older bind.
                layMyAnswer.background = ShapeDrawables.createBackground(R.color.primary_color, 10.0f)
                layMyRejectedAnswer.background = ShapeDrawables.createBackground(R.color.primary_color, 10.0f)
                layMyTextAnswer.background = ShapeDrawables.createBackground(R.color.primary_color, 10.0f)
                (AppUtils.selectVisibleView(tvMyTextAnswerContent) { data.answer.isNotEmpty() } as TextView?)?.text = data.answer
                tvMyTextAnswerContent.setTextColor(AppUtils.getColor(this@QuizRecordItemDelegate.context, if (data.answer.isNotEmpty()) R.color.color_text_primary else R.color.color_text_hint))
                // An empty answer centres the content and shows the separate empty-state view. A
                // non-empty answer aligns the content to the start and hides the empty-state view.
                tvMyTextAnswerContent.gravity = if (data.answer.isNotEmpty()) Gravity.START else Gravity.CENTER
                tvMyTextAnswerEmpty.visibility = if (data.answer.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
