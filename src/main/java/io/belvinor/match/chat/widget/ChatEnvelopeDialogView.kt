/*
 * A dialog-style panel that inflates its layout straight into itself. Its only exposed behaviour
 * is the close icon: the icon dims when pressed and passes its throttled click to a callback.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.setPressedAlpha as setPressAlpha
import app.ui.common.ShapeDrawables
import app.core.match.databinding.ViewChatEnvelopeBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class ChatEnvelopeDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * This binding's inflate takes this view as the parent, which adds the layout's views directly
   * into this view.
   */
  private val binding: ViewChatEnvelopeBinding =
    ViewChatEnvelopeBinding.inflate(LayoutInflater.from(context), this)

  /**
   * This is a no-op by default, so tapping close does nothing until a caller assigns it.
   */
  var onNegativeButtonClickListener: () -> Unit = {}

  init {
    binding.ivClose.setPressAlpha()
    binding.ivClose.setThrottledClickListener { onNegativeButtonClickListener() }
    // A radius of Float.MAX_VALUE asks for the largest possible rounding of the corners.
    binding.btnGo.background = ShapeDrawables.getRoundedBackground(
      R.color.black,
      Float.MAX_VALUE
    )
  }
}
