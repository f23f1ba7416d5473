/*
 * Shows one answer slot in a quiz as a Selector subclass. It inflates its layout, builds a
 * binding, prepares a bobbing animation and applies styled XML attributes through
 * AnswerSelectorAttrsApplier. Selection goes through setSelectedStyle, which this class overrides:
 * selected adds an outline and starts the triangle under the slot bobbing, and deselected stops
 * it. The text setters switch between the answer text and a placeholder image depending on whether
 * the text is empty.
 */
package io.belvinor.match.me.quiz

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.guide.bubble.withStyledAttributes
import app.quiz.records.AnswerSelectorAttrsApplier
import app.quiz.records.LayoutPostRunnable
import app.ui.binding.ViewItemQuizMyAnswerBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.view.CommonTriangleView
import io.belvinor.match.view.SingleLineZoomTextView
import io.belvinor.match.view.widget.Selector

class QuizMyAnswerSelectorView(context: Context, attrs: AttributeSet?) :
  Selector(context, attrs, 0) {

  /**
   * Public so callers can reach the child views directly.
   */
  val binding: ViewItemQuizMyAnswerBinding
  /**
   * One animation instance is reused for every selection; startAnimation restarts it from the
   * beginning each time.
   */
  private val animation: TranslateAnimation

  init {

    LayoutInflater.from(context).inflate(R.layout.view_item_quiz_my_answer, this)

    // Fails the same way a generated view binding does when the layout lacks a view
    fun <T : View> bindView(id: Int): T =
      findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val ivPlaceholder = bindView<ImageView>(R.id.ivPlaceholder)
    val layContent = bindView<FrameLayout>(R.id.layContent)
    val contentLayout = bindView<ConstraintLayout>(R.id.contentLayoutAnswer)
    val tvAnswer = bindView<TextView>(R.id.tvAnswer)
    val tvBottomTriangle = bindView<CommonTriangleView>(R.id.tvBottomTriangle)
    val zoomTextView = bindView<SingleLineZoomTextView>(R.id.zoomTextView)

    binding = ViewItemQuizMyAnswerBinding(
      this,
      ivPlaceholder,
      layContent,
      contentLayout,
      tvAnswer,
      tvBottomTriangle,
      zoomTextView
    )
    // Moves 10 px up over 200 ms, then reverses back down, repeating forever. Each full bob takes
    // 400 ms.
    animation = TranslateAnimation(0f, 0f, 0f, -10f).apply {
      repeatCount = Animation.INFINITE
      duration = 200
      interpolator = AccelerateInterpolator()
      repeatMode = Animation.REVERSE
    }

    // Runs only after binding is assigned, because the applier is built from the binding and works
    // on the bound views.
    withStyledAttributes(attrs, R.styleable.QuizMyAnswerSelectorView, AnswerSelectorAttrsApplier(binding))
    // View.post queues the runnable on the UI thread, so it runs after this constructor returns;
    // if the view is not attached yet, it waits until attachment.
    contentLayout.post(LayoutPostRunnable(contentLayout, this))
  }

  override fun setSelectedStyle(selected: Boolean) {
    binding.run {
      // The background is rebuilt on every call, and only the stroke width changes: 4 when
      // selected and 0 otherwise. The fill and corners stay the same while the outline appears and
      // disappears.
      layContent.background = ShapeDrawables.createRoundedDrawable(
        colorRes = R.color.surface,
        radius = 20f,
        strokeWidth = if (selected) 4f else 0f,
        strokeColor = R.color.text_unchecked
      )
      // INVISIBLE rather than GONE keeps the triangle's space, so selecting a slot does not shift
      // the layout.
      tvBottomTriangle.visibility = if (selected) View.VISIBLE else View.INVISIBLE
      if (selected) {
        tvBottomTriangle.startAnimation(animation)
      } else {
        // Both steps stop the infinite animation: cancel ends the running animation, and
        // clearAnimation detaches it from the view so it no longer draws an offset.
        animation.cancel()
        tvBottomTriangle.clearAnimation()
      }
    }
  }

  fun setAnswerText(text: String) {
    binding.run {
      // Exactly one of the two views is visible: an empty string shows the placeholder, and any
      // other text shows tvAnswer.
      ivPlaceholder.isVisible = text.isEmpty()
      tvAnswer.isVisible = text.isNotEmpty()
      tvAnswer.text = text
    }
  }

  /**
   * An alias that goes through setAnswerText, so the placeholder switching still applies.
   */
  fun setText(text: String) = setAnswerText(text)

  /** The indicator beside the header; it follows the selected state. */
  fun setImage(drawable: Drawable) = binding.tvTopTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

  fun setPlaceholder(drawable: Drawable) = binding.ivPlaceholder.setImageDrawable(drawable)

  fun setPlaceholderIcon(@DrawableRes iconId: Int) {
    binding.ivPlaceholder.setImageResource(iconId)
  }
}
