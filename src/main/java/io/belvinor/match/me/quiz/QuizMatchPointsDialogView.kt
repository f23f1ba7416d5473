/*
 * Builds a card-style view for a quiz's match-points prompt. The constructor inflates the layout,
 * binds its views, paints rounded backgrounds and wires the start and close buttons to two
 * replaceable callbacks. Callers fill the view from a UserQuizInfo through setData. They set the
 * callbacks through the public fields or the setter methods; the click handlers read the fields
 * when a click happens, so a callback can be set before or after construction.
 */
package io.belvinor.match.me.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.push.util.setThrottledClickListener
import app.ui.binding.DialogQuizMatchPointsBinding
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.UserQuizInfo
import io.belvinor.match.R

class QuizMatchPointsDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: DialogQuizMatchPointsBinding

  /**
   * Exposed to Java as plain fields; the defaults do nothing, so a click before a listener is
   * assigned has no effect.
   */
  @JvmField var startClickListener: () -> Unit = {}
  @JvmField var closeClickListener: () -> Unit = {}

  init {
    // Inflates straight into this ConstraintLayout, so the layout's views become direct children
    // that findViewById can reach below.
    LayoutInflater.from(context).inflate(R.layout.dialog_quiz_match_points, this)

    // Fails the same way a generated view binding does when the layout lacks a view
    fun <T : View> bindView(id: Int): T =
      findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val ivClose = bindView<ImageView>(R.id.ivClose)
    val tvDesc = bindView<TextView>(R.id.tvDesc)
    val tvPoints = bindView<TextView>(R.id.tvPoints)
    val tvStartWrite = bindView<TextView>(R.id.tvStartWrite)
    val tvTips = bindView<TextView>(R.id.tvTips)
    val tvTitle = bindView<TextView>(R.id.tvCaption)

    binding = DialogQuizMatchPointsBinding(
      this,
      ivClose,
      tvDesc,
      tvPoints,
      tvStartWrite,
      tvTips,
      tvTitle
    )

    background = ShapeDrawables.createRoundedDrawable(
      colorRes = R.color.card_white,
      radius = 20f
    )

    // A radius of 50, against 20 for the card, rounds the start button more strongly than the card
    // itself.
    tvStartWrite.background = ShapeDrawables.createRoundedDrawable(
      colorRes = R.color.card_white,
      radius = 50f
    )

    // The lambda reads startClickListener when the click fires, not when init runs, so a listener
    // assigned later still takes effect.
    tvStartWrite.setThrottledClickListener {
      startClickListener.invoke()
    }
    ivClose.setThrottledClickListener {
      closeClickListener.invoke()
    }
  }

  fun setCloseClickListener(listener: () -> Unit) {
    closeClickListener = listener
  }

  fun setOnStartClickListener(listener: () -> Unit) {
    startClickListener = listener
  }

  fun setData(data: UserQuizInfo?) {
    // A null quiz info returns early and leaves whatever the views already show.
    if (data == null) return

    // Only an unanswered quiz shows the start button; once answered is true it is hidden.
    binding.tvStartWrite.isVisible = !data.answered
    binding.tvPoints.text = data.matchPointsText
    binding.tvTips.text = data.description
  }
}
