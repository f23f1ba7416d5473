package io.belvinor.android.base.util.ext

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import app.guide.bubble.dpToPx
import io.belvinor.android.widget.guideview.mask.SizeMode
import kotlin.math.min

// Geometry of the guide views (Guide, MaskView).

/** The view's top-left corner on the screen. */
fun getAnchorLocation(view: View): Point {
  val location = IntArray(2)
  view.getLocationOnScreen(location)
  return Point(location[0], location[1])
}

/** The screen, in screen coordinates. */
fun getAnchorRect(view: View): Rect {
  val metrics = view.resources.displayMetrics
  return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}

/** The window's root view, which a mask is added to and removed from. */
fun getParentView(view: View): View = view.rootView

/**
 * The view's bounds in its window, grown by [padding] dp and moved down by [offsetY] px; with
 * [roundCorner] the edges are rounded out to whole pixels.
 */
fun getTargetRect(view: View, roundCorner: Boolean, offsetY: Float, padding: Int): RectF {
  val location = IntArray(2)
  view.getLocationInWindow(location)
  val paddingPx = dpToPx(view.context, padding).toFloat()
  val rect = RectF(
    location[0] - paddingPx,
    location[1] - paddingPx + offsetY,
    location[0] + view.width + paddingPx,
    location[1] + view.height + paddingPx + offsetY
  )
  if (roundCorner) {
    val rounded = Rect()
    rect.roundOut(rounded)
    rect.set(rounded)
  }
  return rect
}

/**
 * The width that is not available to a child above or below [target] in a mask [parentWidth] wide:
 * none for MATCH; for WRAP the child is centred on the target, so the narrower side limits it.
 */
fun measureWidth(sizeMode: SizeMode, target: Rect, parentWidth: Int): Int =
  if (sizeMode == SizeMode.MATCH) 0 else parentWidth - 2 * min(target.centerX(), parentWidth - target.centerX()).coerceAtLeast(0)

/** As [measureWidth], for a child left or right of [target]. */
fun measureHeight(sizeMode: SizeMode, target: Rect, parentHeight: Int): Int =
  if (sizeMode == SizeMode.MATCH) 0 else parentHeight - 2 * min(target.centerY(), parentHeight - target.centerY()).coerceAtLeast(0)

/** Places a child beside the target (left or right of it) vertically: the whole mask height, or centred on the target. */
fun layoutHorizontal(childRect: RectF, sizeMode: SizeMode, child: View, target: RectF, mask: RectF) {
  if (sizeMode == SizeMode.MATCH) {
    childRect.top = mask.top
    childRect.bottom = mask.bottom
  } else {
    childRect.top = target.centerY() - child.measuredHeight / 2f
    childRect.bottom = childRect.top + child.measuredHeight
  }
}

/** Places a child above or below the target horizontally: the whole mask width, or centred on the target. */
fun layoutVertical(childRect: RectF, sizeMode: SizeMode, child: View, target: RectF, mask: RectF) {
  if (sizeMode == SizeMode.MATCH) {
    childRect.left = mask.left
    childRect.right = mask.right
  } else {
    childRect.left = target.centerX() - child.measuredWidth / 2f
    childRect.right = childRect.left + child.measuredWidth
  }
}
