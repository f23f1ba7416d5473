/*
 * The constructor builds the whole outline once, as a single path: the body rectangle inset by
 * half the stroke, shrunk on the arrow side, then merged with the arrow triangle. draw only fills
 * that path and may stroke it. The paints and geometry are fixed, so a different size or colour
 * needs a new BubbleShape.
 */
package lib.app.ui.widget.guide.bubble

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.widget.bubble.ArrowDirection

/**
 * The bubble shape of a BubbleLayout: a rounded rectangle filling [bounds] less the arrow on
 * [arrowDirection]'s side, and a triangular arrow whose start edge is [arrowPosition] from the start
 * of that side. A [strokeWidth] above 0 outlines both in [strokeColor].
 */
class BubbleShape(
  bounds: RectF,
  private val arrowWidth: Float,
  private val cornerRadius: Float,
  private val arrowHeight: Float,
  private val arrowPosition: Float,
  private val strokeWidth: Float,
  strokeColor: Int,
  bubbleColor: Int,
  private val arrowDirection: ArrowDirection
) {
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bubbleColor }
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = strokeColor
    style = Paint.Style.STROKE
    strokeWidth = this@BubbleShape.strokeWidth
  }
  private val path = Path()

  init {
    // The stroke is centred on the path, so insetting by half of it keeps the outline inside
    // bounds. For example, strokeWidth 4 on bounds 0..100 gives 2..98.
    val half = if (strokeWidth > 0) strokeWidth / 2 else 0f
    val rect = RectF(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half)
    when (arrowDirection) {
      // Each _OUT direction is laid out the same as its plain one here. Left and right give up
      // arrowWidth, top and bottom give up arrowHeight, leaving a strip for the arrow.
      ArrowDirection.LEFT, ArrowDirection.LEFT_OUT -> rect.left += arrowWidth
      ArrowDirection.TOP, ArrowDirection.TOP_OUT -> rect.top += arrowHeight
      ArrowDirection.RIGHT, ArrowDirection.RIGHT_OUT -> rect.right -= arrowWidth
      ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_OUT -> rect.bottom -= arrowHeight
    }
    path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
    val arrow = Path()
    when (arrowDirection) {
      ArrowDirection.LEFT, ArrowDirection.LEFT_OUT -> {
        // On a left or right side, arrowHeight is the arrow's base along the edge and arrowWidth
        // is its depth. For example, rect.top 10, position 20 and height 16 give a base from y 30
        // to 46, with the tip at y 38.
        arrow.moveTo(rect.left, rect.top + arrowPosition)
        arrow.lineTo(rect.left - arrowWidth, rect.top + arrowPosition + arrowHeight / 2)
        arrow.lineTo(rect.left, rect.top + arrowPosition + arrowHeight)
      }
      ArrowDirection.RIGHT, ArrowDirection.RIGHT_OUT -> {
        arrow.moveTo(rect.right, rect.top + arrowPosition)
        arrow.lineTo(rect.right + arrowWidth, rect.top + arrowPosition + arrowHeight / 2)
        arrow.lineTo(rect.right, rect.top + arrowPosition + arrowHeight)
      }
      ArrowDirection.TOP, ArrowDirection.TOP_OUT -> {
        // On a top or bottom side the roles swap: arrowWidth is the base, starting at rect.left +
        // arrowPosition, and arrowHeight is the depth.
        arrow.moveTo(rect.left + arrowPosition, rect.top)
        arrow.lineTo(rect.left + arrowPosition + arrowWidth / 2, rect.top - arrowHeight)
        arrow.lineTo(rect.left + arrowPosition + arrowWidth, rect.top)
      }
      ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_OUT -> {
        arrow.moveTo(rect.left + arrowPosition, rect.bottom)
        arrow.lineTo(rect.left + arrowPosition + arrowWidth / 2, rect.bottom + arrowHeight)
        arrow.lineTo(rect.left + arrowPosition + arrowWidth, rect.bottom)
      }
    }
    arrow.close()
    // The union turns body and arrow into one outline, so the stroke runs around both without a
    // line where they meet.
    path.op(arrow, Path.Op.UNION)
  }

  fun draw(canvas: Canvas) {
    // The fill is drawn first so the stroke lies on top of it.
    canvas.drawPath(path, fillPaint)
    if (strokeWidth > 0) canvas.drawPath(path, strokePaint)
  }
}
