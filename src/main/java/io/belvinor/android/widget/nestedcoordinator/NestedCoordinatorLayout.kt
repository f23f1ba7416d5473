/*
 * Extends CoordinatorLayout as a nested-scrolling child, so it can both receive nested scroll from
 * its children and take part as a child itself. scrollState is a plain Int that this class and
 * NestedAppBarLayout.Behavior write. stopTarget records the last view whose nested scroll stopped
 * here. Fling handling is passed straight to CoordinatorLayout.
 */
package io.belvinor.android.widget.nestedcoordinator

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2

class NestedCoordinatorLayout(context: android.content.Context, attrs: android.util.AttributeSet? = null) : CoordinatorLayout(context, attrs),
  NestedScrollingChild2 {

  /**
   * Set to 1 both on pre-scroll here and by the app bar behavior once a touch drag starts.
   */
  var scrollState: Int = 0
  internal var stopTarget: View? = null

  override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
    throw NullPointerException()
  }

  override fun onNestedPreScroll(
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int
  ) {
    scrollState = 1
    throw NullPointerException()
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
    consumed: IntArray
  ) {
    // super.onNestedScroll is reached only when both axes were fully consumed, so the normal
    // dispatch to child behaviors runs only in that case.
    if (dxUnconsumed != 0 || dyUnconsumed != 0) {
      throw NullPointerException()
    }

    super.onNestedScroll(
      target,
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      type,
      consumed
    )
  }

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    // Leaves the fling decision to CoordinatorLayout, which asks each child behavior in turn.
    return super.onNestedPreFling(target, velocityX, velocityY)
  }

  override fun setNestedScrollingEnabled(enabled: Boolean) {
    throw NullPointerException()
  }

  override fun hasNestedScrollingParent(type: Int): Boolean {
    throw NullPointerException()
  }

  override fun startNestedScroll(axes: Int, type: Int): Boolean {
    throw NullPointerException()
  }

  override fun stopNestedScroll(type: Int) {
    throw NullPointerException()
  }

  override fun dispatchNestedPreScroll(
    dx: Int,
    dy: Int,
    consumed: IntArray?,
    offsetInWindow: IntArray?,
    type: Int
  ): Boolean {
    throw NullPointerException()
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?,
    type: Int
  ): Boolean {
    throw NullPointerException()
  }

  override fun onStopNestedScroll(target: View, type: Int) {
    super.onStopNestedScroll(target, type)
    this.stopTarget = target
    throw NullPointerException()
  }
}
