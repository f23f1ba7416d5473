/*
 * Makes the selector's inner layout as wide as its outer container; run it after layout, because
 * the container's width is zero before then.
 */
package app.quiz.records

import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.AppUtils
import io.belvinor.match.me.quiz.QuizMyAnswerSelectorView

/** 让选择器内容区的宽度与外层布局一致 */
class LayoutPostRunnable(private val layoutContainer: ConstraintLayout, private val selectorView: QuizMyAnswerSelectorView) : Runnable {
    override fun run() { AppUtils.applyWidth(selectorView.binding.layInside, width = layoutContainer.width) }
}
