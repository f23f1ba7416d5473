/*
 * A ViewGroup that fills the size it is given. It dims its whole area and erases a rounded
 * rectangle or circle at targetRect, then places child views around that hole. Guide sets
 * maskBuilder and targetRect, adds children tagged with ChildBuilder options, then requests
 * layout. onMeasure sizes each tagged child to the room on its side of the hole, onLayout places
 * it against targetRect and pushes it away by its dp offset, and onDraw paints the mask.
 * onTouchEvent records a tap that starts and ends inside targetRect in touchTargetPoint, which
 * Guide reads on dismiss.
 */
package io.belvinor.android.widget.guideview.mask

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.guide.bubble.dpToPxFloat
import app.guide.bubble.getColor as getColorCompat
import io.belvinor.android.base.util.ext.layoutHorizontal
import io.belvinor.android.base.util.ext.layoutVertical
import app.guide.bubble.logError
import io.belvinor.android.base.util.ext.measureHeight
import io.belvinor.android.base.util.ext.measureWidth
import io.belvinor.android.widget.R

internal class MaskView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

  /**
   * Colour, alpha, shape and corner radius are read on every draw; Guide replaces this default
   * before layout.
   */
  var maskBuilder: MaskBuilder = MaskBuilder()

  /**
   * Guide fills this before layout; measure, layout, draw and touch handling all read it.
   */
  val targetRect = RectF()
  private val maskRect = RectF()
  private val childRect = RectF()
  private val clipPath = Path()
  private val backgroundPaint: Paint = Paint()
  private val clearPaint: Paint = Paint()
  /**
   * This is non-null only after an up event whose press also began inside targetRect; Guide resets
   * it.
   */
  var touchTargetPoint: PointF? = null
  private val touchDownPoint = PointF()

  init {
    backgroundPaint.isAntiAlias = true
    clearPaint.color = getColorCompat(context, R.color.widget_white)
    clearPaint.isAntiAlias = true
    // CLEAR erases the shape from the background already drawn on this layer instead of painting
    // over it.
    clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    // Focus lets the back key listener that Guide attaches receive key events.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    clipPath.fillType = Path.FillType.EVEN_ODD
    setWillNotDraw(false)
    // A software layer gives the view its own bitmap, so CLEAR acts on the mask drawn just before
    // rather than on the window behind.
    setLayerType(LAYER_TYPE_SOFTWARE, null)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    try {
      this.clearFocus()
    } catch (e: Throwable) {
      logError(e)
    }
  }

  override fun onDraw(canvas: Canvas) {
    canvas.save()
    // The whole area is painted first, and the target shape is then erased from it with
    // clearPaint.
    backgroundPaint.color = getColorCompat(context, maskBuilder.backgroundColor)
    backgroundPaint.alpha = maskBuilder.backgroundAlpha
    canvas.drawRect(maskRect, backgroundPaint)
    clipPath.reset()
    when (maskBuilder.shape) {
      Shape.RECTANGLE -> {
        canvas.drawRoundRect(
          targetRect,
          maskBuilder.cornerRadius,
          maskBuilder.cornerRadius,
          clearPaint
        )
      }
      Shape.CIRCLE -> {
        // The radius is half the width, so for a rect that is not square the circle follows the
        // width and ignores the height.
        canvas.drawCircle(
          targetRect.centerX(),
          targetRect.centerY(),
          targetRect.width() / 2,
          clearPaint
        )
      }
    }

    canvas.restore()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // A child without the options tag is never laid out here.
    for (index in 0 until childCount) {
      val child = getChildAt(index)
      (child.getTag(R.id.widget_mask_view_child_options) as? ChildBuilder)?.let {
        val offset = dpToPxFloat(child.context, it.offset)
        when (it.side) {
          Side.LEFT -> {
            // The child's right edge meets the hole's left edge, and the offset pushes it further
            // left. Example: target left 300, child width 120, offset 16px gives 180..300 before
            // layoutHorizontal, then a shift of 16 to the left.
            childRect.right = targetRect.left
            childRect.left = childRect.right - child.measuredWidth
            layoutHorizontal(childRect, it.sizeMode, child, targetRect, maskRect)
            childRect.offset(-offset, 0f)
          }
          Side.TOP -> {
            childRect.bottom = targetRect.top
            childRect.top = childRect.bottom - child.measuredHeight
            layoutVertical(childRect, it.sizeMode, child, targetRect, maskRect)
            childRect.offset(0f, -offset)
          }
          Side.RIGHT -> {
            childRect.left = targetRect.right
            childRect.right = childRect.left + child.measuredWidth
            layoutHorizontal(childRect, it.sizeMode, child, targetRect, maskRect)
            childRect.offset(offset, 0f)
          }
          Side.BOTTOM -> {
            childRect.top = targetRect.bottom
            childRect.bottom = childRect.top + child.measuredHeight
            layoutVertical(childRect, it.sizeMode, child, targetRect, maskRect)
            childRect.offset(0f, offset)
          }
          Side.OVERLAY -> {
            // An overlay child's rect comes entirely from the two layout helpers.
            layoutHorizontal(childRect, it.sizeMode, child, targetRect, maskRect)
            layoutVertical(childRect, it.sizeMode, child, targetRect, maskRect)
          }
        }
        child.layout(
          childRect.left.toInt(),
          childRect.top.toInt(),
          childRect.right.toInt(),
          childRect.bottom.toInt()
        )
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The spec sizes are used whatever their mode, so the mask takes all the space its parent
    // offers.
    val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    setMeasuredDimension(widthSize, heightSize)
    maskRect.set(0f, 0f, widthSize.toFloat(), heightSize.toFloat())
    clipPath.reset()
    for (index in 0 until childCount) {
      val child = getChildAt(index)
      (child.getTag(R.id.widget_mask_view_child_options) as? ChildBuilder)?.let { childOptions ->
        val width = when (childOptions.side) {
          // The room for a side child is measured from the hole's edges rounded outward. Example:
          // width 1080 and target right 700.4 round to 701, giving a RIGHT child 379px.
          Side.LEFT -> Rect().let { targetRect.roundOut(it);it.left }
          Side.TOP -> widthSize -
            measureWidth(
              childOptions.sizeMode,
              Rect().let { targetRect.roundOut(it);it },
              measuredWidth
            )
          Side.RIGHT -> widthSize - Rect().let { targetRect.roundOut(it);it.right }
          Side.BOTTOM -> widthSize -
            measureWidth(
              childOptions.sizeMode,
              Rect().let { targetRect.roundOut(it);it },
              measuredWidth
            )
          Side.OVERLAY -> widthSize
        }
        // A MATCH child is forced to the full room; any other child may use up to it.
        val widthSpec = MeasureSpec.makeMeasureSpec(
          width,
          if (childOptions.sizeMode == SizeMode.MATCH) {
            MeasureSpec.EXACTLY
          } else {
            MeasureSpec.AT_MOST
          }
        )

        val height = when (childOptions.side) {
          Side.LEFT -> heightSize -
            measureHeight(
              childOptions.sizeMode,
              Rect().let { targetRect.roundOut(it);it },
              measuredHeight
            )
          Side.TOP -> Rect().let { targetRect.roundOut(it);it.top }
          Side.RIGHT -> heightSize -
            measureHeight(
              childOptions.sizeMode,
              Rect().let { targetRect.roundOut(it);it },
              measuredHeight
            )
          Side.BOTTOM -> heightSize - Rect().let { targetRect.roundOut(it);it.bottom }
          Side.OVERLAY -> heightSize
        }
        val heightSpec = MeasureSpec.makeMeasureSpec(
          height,
          if (childOptions.sizeMode == SizeMode.MATCH) {
            MeasureSpec.EXACTLY
          } else {
            MeasureSpec.AT_MOST
          }
        )
        measureChild(child, widthSpec, heightSpec)
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // The down position is kept so that, on up, a tap only counts when both ends lie inside
    // targetRect.
    if (event.action == MotionEvent.ACTION_DOWN) {
      touchDownPoint.set(event.x, event.y)
    }
    if (event.action == MotionEvent.ACTION_UP) {
      if (targetRect.contains(event.x, event.y)) {
        if (targetRect.contains(touchDownPoint.x, touchDownPoint.y)) {
          if (touchTargetPoint == null) {
            touchTargetPoint = PointF()
          }
          touchTargetPoint!!.set(event.x, event.y)
        } else {
          touchTargetPoint = null
        }
      } else {
        touchTargetPoint = null
      }
    }
    return super.onTouchEvent(event)
  }

}
