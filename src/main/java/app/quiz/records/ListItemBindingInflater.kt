/*
 * Inflates the quiz record list item and builds its binding by hand. Every required child view is
 * looked up by ID, and a missing one fails at once with its resource name, so the binding never
 * holds a null view. The attachToRoot flag decides only whether the new root is added to the
 * parent.
 */
package app.quiz.records

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListItemQuizRecordBinding
import io.belvinor.match.R

/** 创建 ListItemQuizRecordBinding，缺少必需的子视图时抛出异常 */
object ListItemBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ListItemQuizRecordBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ListItemQuizRecordBinding {
        // Inflating with attachToRoot false still lets the parent build the layout params. The
        // view is then added only when the caller asks for it.
        val rootView = inflater.inflate(R.layout.list_item_quiz_record, parent, false)
        if (attachToRoot) parent.addView(rootView)
        // Returns Nothing, so each `?:` below makes its lookup non-null. The error message uses
        // the ID's resource name, for example "R.id.tvProgress" becomes its full
        // "package:id/tvProgress" name, not the bare integer.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        return rootView.run {
            val iconPrev = findViewById<ImageView>(R.id.iconPrev) ?: missingView(R.id.iconPrev)
            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException. It is passed twice below: once as the binding root and once as
            // layContainer.
            val layContainer = this as ConstraintLayout
            val layMyAnswer = findViewById<ConstraintLayout>(R.id.layMyAnswer) ?: missingView(R.id.layMyAnswer)
            val layMyRejectedAnswer = findViewById<ConstraintLayout>(R.id.layMyRejectedAnswer) ?: missingView(R.id.layMyRejectedAnswer)
            val layMyTextAnswer = findViewById<ConstraintLayout>(R.id.layMyTextAnswer) ?: missingView(R.id.layMyTextAnswer)
            val tvMyAnswer = findViewById<TextView>(R.id.tvMyAnswer) ?: missingView(R.id.tvMyAnswer)
            val tvMyAnswerContent = findViewById<TextView>(R.id.tvMyAnswerContent) ?: missingView(R.id.tvMyAnswerContent)
            val tvMyRejectedAnswer = findViewById<TextView>(R.id.tvMyRejectedAnswer) ?: missingView(R.id.tvMyRejectedAnswer)
            val tvMyRejectedAnswerContent = findViewById<TextView>(R.id.tvMyRejectedAnswerContent) ?: missingView(R.id.tvMyRejectedAnswerContent)
            val tvMyTextAnswer = findViewById<TextView>(R.id.tvMyTextAnswer) ?: missingView(R.id.tvMyTextAnswer)
            val tvMyTextAnswerContent = findViewById<TextView>(R.id.tvMyTextAnswerContent) ?: missingView(R.id.tvMyTextAnswerContent)
            val tvMyTextAnswerEmpty = findViewById<TextView>(R.id.tvMyTextAnswerEmpty) ?: missingView(R.id.tvMyTextAnswerEmpty)
            val tvProgress = findViewById<TextView>(R.id.tvProgress) ?: missingView(R.id.tvProgress)
            val tvQuestion = findViewById<TextView>(R.id.tvQuestion) ?: missingView(R.id.tvQuestion)
            // The arguments are matched by position, so this order must match the binding
            // constructor's parameter order exactly. Swapping two views of the same type would
            // still compile but bind the wrong views.
            ListItemQuizRecordBinding(layContainer, iconPrev, layContainer, layMyAnswer, layMyRejectedAnswer, layMyTextAnswer, tvMyAnswer, tvMyAnswerContent, tvMyRejectedAnswer, tvMyRejectedAnswerContent, tvMyTextAnswer, tvMyTextAnswerContent, tvMyTextAnswerEmpty, tvProgress, tvQuestion)
        }
    }
}
