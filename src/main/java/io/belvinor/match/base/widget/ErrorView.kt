/*
 * Full-size, centered error screen whose retry button gets a rounded border background at
 * construction. setRetryCallback adds a ripple and routes throttled clicks to the given callback.
 */
package io.belvinor.match.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.guide.bubble.rippled as applyRipple
import app.ui.common.ShapeDrawables
import app.ui.match.binding.ViewErrorBinding
import io.belvinor.match.R
import app.push.util.resolveColor
import app.push.util.setThrottledClickListener

class ErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ViewErrorBinding

  init {
    binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this)

    gravity = Gravity.CENTER
    setBackgroundColor(resolveColor(R.color.bg1))
    orientation = VERTICAL
    binding.btnErrorViewRetry.background = ShapeDrawables.createRoundedDrawable(R.color.border1, 4f, 0.5f)
  }

  /**
   * The retry button gets its ripple and click handler only through this call.
   */
  fun setRetryCallback(callback: () -> Unit) {
    binding.btnErrorViewRetry.apply {
      applyRipple()
      setThrottledClickListener { callback() }
    }
  }
}
