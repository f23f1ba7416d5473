/*
 * Specialises BubbleLayout to show a single TextView with 10dp padding on each side. showContent
 * builds a Params object, lets the caller adjust it, and applies the text size and colour to the
 * text. It also fixes the bubble colour before onBind runs.
 */
package io.belvinor.android.widget.guideview.bubble

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.TextView
import io.belvinor.android.widget.R
import app.guide.bubble.dpToPxInt
import app.guide.bubble.getColorCompat
import lib.app.ui.widget.guide.component.BubbleParams

@SuppressLint("ViewConstructor")
class SimpleTextBubbleLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BubbleLayout(context, attrs, defStyleAttr) {

  class Params(content: String) : BubbleParams() {
    var textSize: Float = 14f
    /**
     * This holds a colour resource id, not a colour value; showContent resolves it through
     * getColorCompat.
     */
    var textColor: Int = R.color.widget_white

    var onBind: (BubbleLayout) -> Unit = { }
  }

  val textView = TextView(context)

  /**
   * config runs first, then the bubble colour is set, then onBind runs. An onBind hook can
   * therefore override the colour, while config cannot. The configured Params is returned.
   */
  fun showContent(
    content: String,
    config: (Params.() -> Unit)?
  ): Params = Params(content).apply {
    config?.invoke(this)
    this@SimpleTextBubbleLayout.bubbleColor =
      this@SimpleTextBubbleLayout.context.getColorCompat(R.color.widget_view_pic_color)
    onBind(this@SimpleTextBubbleLayout)
    val params = this
    with(textView) {
      text = content
      setTextSize(COMPLEX_UNIT_SP, params.textSize)
      setTextColor(context.getColorCompat(params.textColor))
    }
  }

  init {
    addView(textView)
    context.run {
      val horizontal = dpToPxInt(10)
      setBubblePadding(horizontal, dpToPxInt(10), horizontal, dpToPxInt(10))
    }
  }
}
