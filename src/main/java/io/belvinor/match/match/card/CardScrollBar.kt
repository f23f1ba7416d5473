/*
 * Draws a slim scroll indicator: a translucent track over the whole view and a white thumb placed
 * by thumbOffset and thumbLength. Setting those fields does not redraw the view by itself.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.guide.bubble.getColor
import app.guide.bubble.withAlpha
import io.belvinor.match.R

/**
 * 卡片 滚动条
 */
class CardScrollBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : View(context, attrs) {
  // 滑块距离上方距离
  var thumbOffset: Float = 0.0f
  // 滑块长度
  var thumbLength: Float = 0.0f
  /**
   * Nullable, with no ratio by default.
   */
  var thumbRatio: Float? = null
  val trackPaint = Paint()
  val thumbPaint = Paint()

  init {
    trackPaint.apply {
      this.isAntiAlias = true
      color = withAlpha(getColor(context, R.color.match_card_info_bg), 0.3f)
    }

    thumbPaint.apply {
      this.isAntiAlias = true
      color = getColor(context, R.color.white)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Half the width is used as the corner radius, which gives the track and thumb fully rounded
    // ends.
    val halfWidth = width / 2.0f

    canvas.drawRoundRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), halfWidth, halfWidth, trackPaint)
    // The thumb is inset by paddingStart and paddingEnd and shifted down by paddingTop. For
    // example, paddingTop 2, thumbOffset 10 and thumbLength 30 give a thumb from y 12 to y 42.
    canvas.drawRoundRect(
      paddingStart.toFloat(),
      thumbOffset + paddingTop,
      width.toFloat() - paddingEnd,
      thumbLength + thumbOffset + paddingTop,
      halfWidth, halfWidth,
      thumbPaint
    )
  }
}
