/*
 * Builds the rounded dialog body for a quiz text answer: it inflates its layout into itself, caps
 * the content text height from the display width so that long answers scroll in place, and passes
 * close-button taps to a callback the caller supplies.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.graphics.Point
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.core.match.databinding.DialogQuizTextAnswerBinding
import io.belvinor.match.R
import app.config.AppConfig
import app.push.util.setThrottledClickListener

class QuizTextAnswerDialogView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  val binding = DialogQuizTextAnswerBinding.inflate(LayoutInflater.from(context), this)

  init {
    background = ShapeDrawables.roundRect(R.color.white, cornerRadii = 20f)
    binding.btnClose.background = ShapeDrawables.roundRect(R.color.orange, cornerRadii = 50f)
    // Content grows up to two thirds of the screen width, then scrolls
    binding.tvContent.maxHeight =
      ((AppConfig.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.let {
        // getSize fills the point with the display size in pixels, and only x is used. Integer
        // division runs first: a width of 1080 gives 1080 / 3 * 2 = 720, and with no window
        // service -1 / 3 * 2 is 0.
        val point = Point()
        it.defaultDisplay.getSize(point)
        point.x
      } ?: -1) / 3 * 2
    binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
  }

  fun setCloseClickListener(listener: () -> Unit) {
    binding.btnClose.setThrottledClickListener { listener() }
  }

}
