/*
 * A FrameLayout that draws a speech bubble with an arrow behind its children. The arrow size,
 * corners, colours, stroke and direction come from XML attributes or from the setters. The layout
 * keeps its padding wide enough for the arrow and stroke by subtracting the old extra before a
 * change and adding the new extra after it. Each layout pass computes where the arrow sits along
 * its edge and rebuilds the BubbleShape. dispatchDraw then paints that shape.
 */
package io.belvinor.android.widget.guideview.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import io.belvinor.android.widget.R
import app.guide.bubble.withStyledAttributes as applyStyledAttributes
import app.guide.bubble.dpToPxFloat as dpToPx
import app.widget.bubble.ArrowDirection
import app.widget.bubble.ArrowDirection.*
import lib.app.ui.widget.guide.bubble.BubbleShape

open class BubbleLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * These have private setters so that changes go through updateArrow, which keeps the padding in
   * step.
   */
  var arrowWidth = context.dpToPx(12f)
    private set

  var arrowHeight = context.dpToPx(6f)
    private set

  /**
   * The shape is rebuilt only in onLayout, so changes that affect it request a layout.
   */
  var cornerRadius = context.dpToPx(8f)
    set(value) {
      field = value
      requestLayout()
    }

  // Written directly by attribute parsing and layout, without touching the offset
  private var _arrowPosition = context.dpToPx(12f)

  /**
   * The setter also stores the value as arrowOffset, the distance the caller asked for. onLayout
   * may then replace _arrowPosition with a mirrored or centred value.
   */
  var arrowPosition: Float
    get() = _arrowPosition
    set(value) {
      _arrowPosition = value
      arrowOffset = value
      requestLayout()
    }

  var arrowDirection: ArrowDirection = ArrowDirection.TOP
    private set

  var arrowRtl: Boolean = false
    set(value) {
      field = value
      requestLayout()
    }

  var bubbleColor: Int = 0xFFFFFFFF.toInt()
    set(value) {
      field = value
      requestLayout()
    }

  var strokeColor: Int = 0xFF888888.toInt()
    private set

  /**
   * A value of zero or below adds no stroke padding.
   */
  var strokeWidth = -1f
    private set

  private var arrowOffset: Float = arrowPosition

  /**
   * This is the centre of the arrow along its edge; for example, a position of 12 and a width of
   * 12 give 18.
   */
  val arrowDistance: Float
    get() = arrowPosition + arrowWidth / 2

  private val bubbleDrawable: BubbleShape?
    get() = _bubbleDrawable
  private var _bubbleDrawable: BubbleShape? = null

  /**
   * Attributes are read first, then the arrow and stroke extra is added on top of the padding
   * given in XML.
   */
  init {
    applyStyledAttributes(attrs, R.styleable.WidgetBubbleLayout) {
      arrowWidth =
        getDimension(R.styleable.WidgetBubbleLayout_widget_bl_arrow_width, arrowWidth)
      arrowHeight =
        getDimension(R.styleable.WidgetBubbleLayout_widget_bl_arrow_height, arrowHeight)
      cornerRadius =
        getDimension(R.styleable.WidgetBubbleLayout_widget_bl_corner_radius, cornerRadius)
      arrowPosition =
        getDimension(R.styleable.WidgetBubbleLayout_widget_bl_arrow_position, arrowPosition)
      bubbleColor = getColor(R.styleable.WidgetBubbleLayout_widget_bl_color, bubbleColor)
      strokeWidth = getDimension(R.styleable.WidgetBubbleLayout_widget_bl_stroke_width, strokeWidth)
      strokeColor = getColor(R.styleable.WidgetBubbleLayout_widget_bl_stroke_color, strokeColor)
      // A stored value that matches none of the first eight directions falls back to LEFT.
      arrowDirection = getInt(
        R.styleable.WidgetBubbleLayout_widget_bl_arrow_direction,
        arrowDirection.value
      ).let { value ->
        ArrowDirection.values().take(8).firstOrNull { it.value == value } ?: ArrowDirection.LEFT
      }
      arrowRtl = getBoolean(R.styleable.WidgetBubbleLayout_widget_bl_arrow_rtl, arrowRtl)
    }
    updatePadding(false)
  }

  private fun adjustPadding(reduce: Boolean, padding: Int, offset: Int) =
    if (reduce) padding - offset else padding + offset

  /**
   * With TOP, arrowHeight 6, stroke 2 and paddingTop 10, the top padding becomes 18 and each other
   * side grows by 2. Calling with reduce true undoes this only while the arrow and stroke values
   * are unchanged.
   */
  private fun updatePadding(reduce: Boolean) {
    var left = paddingLeft
    var right = paddingRight
    var top = paddingTop
    var bottom = paddingBottom
    when (arrowDirection) {
      LEFT, LEFT_OUT -> left = adjustPadding(reduce, left, arrowWidth.toInt())
      RIGHT, RIGHT_OUT -> right = adjustPadding(reduce, right, arrowWidth.toInt())
      TOP, TOP_OUT -> top = adjustPadding(reduce, top, arrowHeight.toInt())
      BOTTOM, BOTTOM_OUT -> bottom = adjustPadding(reduce, bottom, arrowHeight.toInt())
    }
    if (strokeWidth > 0) {
      left = adjustPadding(reduce, left, strokeWidth.toInt())
      right = adjustPadding(reduce, right, strokeWidth.toInt())
      top = adjustPadding(reduce, top, strokeWidth.toInt())
      bottom = adjustPadding(reduce, bottom, strokeWidth.toInt())
    }
    setPadding(left, top, right, bottom)
  }

  /**
   * The old extra is removed before any field changes, and the new extra is added afterwards.
   * Reversing that order would leave stale padding behind.
   */
  fun updateArrow(
    arrowWidth: Float? = null,
    arrowHeight: Float? = null,
    arrowDirection: ArrowDirection? = null
  ) {
    updatePadding(true)
    arrowWidth?.let {
      this.arrowWidth = it
    }
    arrowHeight?.let {
      this.arrowHeight = it
    }
    arrowDirection?.let {
      this.arrowDirection = it
    }
    updatePadding(false)
  }

  fun updateArrow(direction: ArrowDirection) = updateArrow(arrowDirection = direction)

  @JvmName("applyArrowRtl")
  fun setArrowRtl(rtl: Boolean) {
    arrowRtl = rtl
  }

  @JvmName("applyBubbleColor")
  fun setBubbleColor(color: Int) {
    bubbleColor = color
  }

  /**
   * Stroke width affects padding, so it uses the same remove, change and add sequence; colour only
   * needs a new layout.
   */
  fun updateStroke(strokeWidth: Float?, @ColorInt strokeColor: Int?) {
    strokeWidth?.let {
      updatePadding(true)
      this.strokeWidth = it
      updatePadding(false)
    }
    strokeColor?.let {
      this.strokeColor = it
      requestLayout()
    }
  }

  /**
   * The shape is null until the first layout. It is drawn before the children, so it stays behind
   * them.
   */
  override fun dispatchDraw(canvas: Canvas) {
    bubbleDrawable?.draw(canvas)
    super.dispatchDraw(canvas)
  }

  /**
   * Sets the content padding; arrow and stroke space is added on top, which plain setPadding would
   * not do.
   */
  fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
    updatePadding(false)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    val bounds = RectF(Rect(0, 0, width, height))
    when (arrowDirection) {
      // In RTL the offset is measured from the far end: height 100, offset 12 and arrowWidth 12
      // put the arrow at 76.
      LEFT, RIGHT -> if (arrowRtl) {
        _arrowPosition = height.toFloat() - arrowOffset - arrowWidth
      } else {
        _arrowPosition = arrowOffset
      }

      TOP, BOTTOM -> if (arrowRtl) {
        _arrowPosition = width.toFloat() - arrowOffset - arrowWidth
      } else {
        _arrowPosition = arrowOffset
      }

      // OUT directions ignore the offset and centre the arrow: height 100 and arrowHeight 6 give
      // 47.
      LEFT_OUT, RIGHT_OUT -> {
        _arrowPosition = height / 2 - arrowHeight / 2
      }

      TOP_OUT, BOTTOM_OUT -> {
        _arrowPosition = width / 2 - arrowWidth / 2
      }
    }
    // arrowPosition reads the _arrowPosition value computed just above.
    _bubbleDrawable = BubbleShape(
      bounds, arrowWidth, cornerRadius, arrowHeight, arrowPosition, strokeWidth, strokeColor, bubbleColor, arrowDirection
    )
  }
}
