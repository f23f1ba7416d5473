/*
 * Shows a rounded day tile with a title and a pill progress bar. updateProgress writes "Day" above
 * the current number and sizes the bar, while setHighlighted swaps the background, hides the bar
 * and respaces the title.
 */
package io.belvinor.match.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.push.util.applySpanText
import app.ui.common.ShapeDrawables
import app.guide.bubble.getDrawableCompat as compatDrawable
import app.guide.bubble.dpToPx
import app.guide.bubble.setMargins as setMarginPx
import app.guide.bubble.updateSize as setWidthPx
import io.belvinor.match.R
import io.belvinor.match.databinding.ChatDayBinding
import unnamed.ConfigReceiverAction

class ChatDayView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
  private val binding: ChatDayBinding

  init {
    // Inflates directly into this layout, so the binding's views become children of this view.
    binding = ChatDayBinding.inflate(LayoutInflater.from(context), this)

    background = ShapeDrawables.createRoundedSolid(R.color.bg_sub, 8f)
    // A Float.MAX_VALUE radius gives pill ends. The track is the fill's colour at 30% alpha.
    binding.progressBg.background = ShapeDrawables.createRoundedSolid(R.color.text_primary, Float.MAX_VALUE, alpha = 0.3f)
    binding.progressView.background = ShapeDrawables.createRoundedSolid(R.color.text_primary, Float.MAX_VALUE)
  }

  fun updateProgress(current: Int, total: Int) {
    binding.tvTitle.applySpanText {
      append("Day\n", null)
      append("$current", ConfigReceiverAction.CONFIG_16)
    }
    // The width is current/total of 24dp and is not clamped, so 3 of 6 gives 12dp. A total of 0
    // gives Infinity, or NaN when current is 0, which toInt turns into Int.MAX_VALUE or 0.
    binding.progressView.setWidthPx(
      (current / total.toFloat() * context.dpToPx(24)).toInt()
    )
  }

  fun setHighlighted(highlighted: Boolean) {
    background = if (highlighted) {
      context.compatDrawable(R.drawable.bg_rect_sub_20dp_kotlin)
    } else {
      ShapeDrawables.createRoundedSolid(R.color.bg_sub, 8f)
    }
    binding.progressBg.visibility = if (highlighted) View.GONE else View.VISIBLE
    binding.progressView.visibility = if (highlighted) View.GONE else View.VISIBLE
    binding.tvTitle.setMarginPx(
      top = binding.tvTitle.context.dpToPx(if (highlighted) 7 else 3)
    )
    binding.tvTitle.apply {
      setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        context.dpToPx(if (highlighted) 6 else 0)
      )
    }
  }
}
