/*
 * Configures a bubble's text params in place when called as a function: text size 14 and an orange
 * colour resource.
 */
package app.guide.bubble

import io.belvinor.android.widget.guideview.bubble.SimpleTextBubbleLayout
import io.belvinor.match.R

/** Bubble text style. */
object BubbleTextStyle : (SimpleTextBubbleLayout.Params) -> Unit {
  override fun invoke(params: SimpleTextBubbleLayout.Params) {
    params.run {
      textSize = 14f
      // Color resource id
      textColor = R.color.accent_orange
    }
  }
}
