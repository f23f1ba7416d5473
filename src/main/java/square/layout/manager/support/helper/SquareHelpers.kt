package square.layout.manager.support.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import io.belvinor.android.widget.layoutmanager.SquareLayoutManager
import kotlin.math.abs
import kotlin.math.roundToInt

// Helpers of SquareLayoutManager: its row count, its fling animation and its snapping.

/** Rows needed for all items: itemCount / spanCount rounded up. */
class ColumnCountInitializer(private val layoutManager: SquareLayoutManager) : () -> Int {
  override fun invoke(): Int =
    (layoutManager.itemCount + layoutManager.spanCount - 1) / layoutManager.spanCount
}

object EmptyIntConsumer : (Int) -> Unit {
  override fun invoke(position: Int) {}
}

/**
 * Moves both offsets from their start by the share of [dy]/[dx] that the animation has reached
 * (its value runs from 0 to [duration]) and lays the items out again.
 */
class FlingUpdateListener(
  private val startY: Float,
  private val startX: Float,
  private val layoutManager: SquareLayoutManager,
  private val duration: Long,
  private val dy: Float,
  private val dx: Float,
  private val targetPosition: Int
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val fraction = if (duration > 0) (animation.animatedValue as Float) / duration else 1f
    layoutManager.verticalOffset = (startY + dy * fraction).toLong()
    layoutManager.horizontalOffset = (startX + dx * fraction).toLong()
    layoutManager.requestLayout()
  }
}

/** When the animation ends, [targetPosition] is the centred item and the listener hears of it. */
class FlingAnimatorListener(
  private val layoutManager: SquareLayoutManager,
  private val duration: Long,
  private val dy: Float,
  private val dx: Float,
  private val targetPosition: Int
) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    layoutManager.centerPosition = targetPosition
    layoutManager.onCenteredListener(targetPosition)
  }
}

/**
 * A fling moves to the item nearest to where the [scroller] would stop; a drag that ends without a
 * fling centres the nearest item.
 */
class SnapFlingListener : RecyclerView.OnFlingListener() {
  var recyclerView: RecyclerView? = null
  var scroller: Scroller? = null

  val scrollListener = object : RecyclerView.OnScrollListener() {
    private var scrolled = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
        scrolled = false
        snapTo(0, 0)
      }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      if (dx != 0 || dy != 0) scrolled = true
    }
  }

  override fun onFling(velocityX: Int, velocityY: Int): Boolean {
    val flingScroller = scroller ?: return false
    flingScroller.fling(0, 0, velocityX, velocityY, Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
    return snapTo(flingScroller.finalX, flingScroller.finalY)
  }

  private fun snapTo(dx: Int, dy: Int): Boolean {
    val layoutManager = recyclerView?.layoutManager as? SquareLayoutManager ?: return false
    if (layoutManager.itemHeight == 0 || layoutManager.itemWidth == 0 || layoutManager.itemCount == 0) return false
    val row = ((abs(layoutManager.verticalOffset) + dy).toFloat() / layoutManager.itemHeight).roundToInt()
      .coerceIn(0, layoutManager.rowCount - 1)
    val column = ((abs(layoutManager.horizontalOffset) + dx).toFloat() / layoutManager.itemWidth).roundToInt()
      .coerceIn(0, layoutManager.spanCount - 1)
    layoutManager.animateToPosition((row * layoutManager.spanCount + column).coerceAtMost(layoutManager.itemCount - 1))
    return true
  }
}
