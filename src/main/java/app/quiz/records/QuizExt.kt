package app.quiz.records

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.guide.bubble.AppUtils
import app.ui.binding.FragmentQuizRecordsBinding
import app.ui.binding.ViewItemQuizMyAnswerBinding
import io.belvinor.match.databinding.FragmentQuizWriteBinding
import io.belvinor.match.me.quiz.QuizMyAnswerSelectorView
import io.belvinor.match.view.QuizProgressBubbleView
import io.reactivex.Observable

/** Quiz preference value of a user matched as an individual, for whom "try match" is hidden. */
object AppManager {
    const val PREFERENCE_TYPE_INDIVIDUAL = "individual"
}

/**
 * Opens the answer of the question numbered [index] for editing, on the answer side. Answers are
 * saved on the server only, so there is no unsaved list for [openForResultIfInTempQuestionList] to
 * look in.
 */
fun Context.openQuizRecord(index: Int, openForResultIfInTempQuestionList: Boolean) =
    AppUtils.openQuizDetail(this, index, false)

internal fun <T> Observable<T>.bindToLifecycle(context: Context): Observable<T> = AppUtils.bindLifecycle(this, context)

internal fun Context.drawableCompat(drawableRes: Int): Drawable = AppUtils.getDrawable(this, drawableRes)

/** Pulses the view's alpha to draw the eye to it. */
internal fun View.animateAlpha() {
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.6f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }.start()
}

// The answer screens' other names for views of the quiz page.
val FragmentQuizWriteBinding.optionDText: TextView get() = tvAnswer4
val FragmentQuizWriteBinding.progressBubble: QuizProgressBubbleView get() = quizBubbleView
val FragmentQuizWriteBinding.myAnswerSelector: QuizMyAnswerSelectorView get() = answerSelectorA
val FragmentQuizWriteBinding.myRejectedAnswerSelector: QuizMyAnswerSelectorView get() = answerSelectorB

// The result observer's names for the records page's tags.
val FragmentQuizRecordsBinding.tag1: TextView get() = tvQuizTag1
val FragmentQuizRecordsBinding.tag2: TextView get() = tvQuizTag2
val FragmentQuizRecordsBinding.tag3: TextView get() = tvQuizTag3
val FragmentQuizRecordsBinding.tag4: TextView get() = tvQuizTag4
val FragmentQuizRecordsBinding.tag5: TextView get() = tvQuizTag5

val ViewItemQuizMyAnswerBinding.imageView: ImageView get() = ivPlaceholder
