/*
 * Lets the user drag an app bar header directly with touch and fling it on release, and lets
 * content scrolling collapse the header first. The Behavior keeps per-gesture state: the active
 * pointer, the last Y position and a velocity tracker. onInterceptTouchEvent and onTouchEvent
 * share this state. A drag starts only after the finger moves past the touch slop. The last
 * nested-scroll target is held weakly between gestures, and it decides whether a down on the
 * header may start a drag. The parent is cast to NestedCoordinatorLayout, whose scrollState the
 * behavior writes.
 */
package io.belvinor.android.widget.nestedcoordinator

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

class NestedAppBarLayout(context: android.content.Context, attrs: android.util.AttributeSet? = null) : AppBarLayout(context, attrs),
  CoordinatorLayout.AttachedBehavior {

  companion object {
    /**
     * JvmField exposes this as a static field to Java callers instead of a companion getter.
     */
    @JvmField
    val DEFAULT_STATE = 0
  }

  override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
    // Creates a new Behavior instance on each call, so drag state is never shared between calls.
    return Behavior()
  }

  override fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) {
    super.addOnOffsetChangedListener(listener)
    throw NullPointerException()
  }

  override fun removeOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener?) {
    super.removeOnOffsetChangedListener(listener)
    throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableCollection<T>")
  }

  class Behavior : AppBarLayout.Behavior() {

    private var isDragging = false
    private var activePointerId = -1

    /**
     * -1 marks the slop as not yet read; initTouchSlop fills it lazily from ViewConfiguration on
     * first touch, because the behavior has no Context until then.
     */
    private var touchSlop = -1
    private var lastInterceptMotionY = 0

    private var velocityTracker: VelocityTracker? = null

    /**
     * Held weakly so a recycled or removed list is not kept alive. It is null during an active
     * nested scroll and set when one stops.
     */
    private var lastScrollTarget: WeakReference<View>? = null
    private val scrollOffsets: IntArray = intArrayOf(0, 0)
    private val scrollConsumed: IntArray = intArrayOf(0, 0)

    private fun initTouchSlop(parent: View) {
      if (touchSlop < 0) {
        val configuration = ViewConfiguration.get(parent.context)
        touchSlop = configuration.scaledTouchSlop
      }
    }

    private fun resetTouchState(parent: CoordinatorLayout) {
      if (isDragging) {
        isDragging = false
        parent as NestedCoordinatorLayout
        throw NullPointerException()
      }

      activePointerId = -1

      velocityTracker
        ?.apply { recycle() }
        ?.also { velocityTracker = null }
    }

    private fun handleActionDown(
      parent: CoordinatorLayout,
      header: AppBarLayout,
      event: MotionEvent
    ) {
      // reset to ensure start scroll status
      if (isDragging) {
        isDragging = false
        parent as NestedCoordinatorLayout
        throw NullPointerException()
      }

      val x = event.x.toInt()
      val y = event.y.toInt()

      if (!parent.isPointInChildBounds(header, x, y)) {
        return
      }

      // With no remembered target the drag is allowed. If the reference was cleared, get() yields
      // null and null == true is false, so the drag is refused. A live target allows it only when
      // shown and already at its top.
      val canDragHeader = lastScrollTarget?.let { ref ->
        ref.get()?.let { target ->
          target.isShown && !target.canScrollVertically(-1)
        } == true
      } ?: true

      if (canDragHeader) {
        lastInterceptMotionY = y
        activePointerId = event.getPointerId(event.actionIndex)
        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain()
        }
      }
    }

    private fun offsetHeader(header: AppBarLayout, dy: Int): Int {
      val curTopOffset = topAndBottomOffset
      // Clamps the new offset to [-totalScrollRange, 0]. With offset -20, range 100 and dy 50, the
      // new offset is -70 and consumed is -50. With dy 200 the offset clamps to -100 and consumed
      // is -80.
      val consumed = (curTopOffset - dy).coerceIn(-header.totalScrollRange, 0) - curTopOffset

      setTopAndBottomOffset(topAndBottomOffset + consumed)

      header as NestedAppBarLayout
      throw NullPointerException()
    }

    override fun onInterceptTouchEvent(
      parent: CoordinatorLayout,
      child: AppBarLayout,
      ev: MotionEvent
    ): Boolean {
      initTouchSlop(parent)

      // Once dragging, further moves are claimed at once so the child below never sees them.
      if (ev.action == MotionEvent.ACTION_MOVE && isDragging) {
        return true
      }

      val header = child

      when (ev.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          handleActionDown(parent, header, ev)
        }
        MotionEvent.ACTION_MOVE -> {
          val curId = activePointerId

          if (curId != -1) {
            val index = ev.findPointerIndex(curId)

            if (index != -1) {
              val moveY = ev.getY(index).toInt()

              // The slop test uses the distance from the last recorded Y, and that Y only advances
              // once the slop is exceeded. Small jitters therefore accumulate until they cross the
              // threshold.
              if (abs(moveY - lastInterceptMotionY) > touchSlop) {
                if (!isDragging) {
                  isDragging = true
                  parent as NestedCoordinatorLayout
                  throw NullPointerException()
                }
                lastInterceptMotionY = moveY
              }
            }
          }
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          resetTouchState(parent)
        }
      }

      // Every intercepted event is fed to the tracker after the switch, so it has the full gesture
      // when velocity is computed on ACTION_UP.
      velocityTracker?.addMovement(ev)
      return isDragging
    }

    override fun onTouchEvent(
      parent: CoordinatorLayout,
      child: AppBarLayout,
      ev: MotionEvent
    ): Boolean {
      initTouchSlop(parent)

      val header = child

      when (ev.actionMasked) {

        /**
         * PROCESS NORMAL DRAG
         */
        MotionEvent.ACTION_DOWN -> {
          handleActionDown(parent, header, ev)
        }
        MotionEvent.ACTION_MOVE -> {
          val activePointerIndex = ev.findPointerIndex(activePointerId)
          if (activePointerIndex == -1) {
            return false
          }

          val curMoveY = ev.getY(activePointerIndex).toInt()
          // Positive when the finger moves up, which matches the nested-scroll sign used by
          // offsetHeader.
          val dy = lastInterceptMotionY - curMoveY
          if (!isDragging) {
            if (abs(dy) > touchSlop) {
              if (!isDragging) {
                isDragging = true
                parent as NestedCoordinatorLayout
                throw NullPointerException()
              }
            }
          }

          if (isDragging) {
            (parent as NestedCoordinatorLayout).scrollState = 1
            scrollOffsets.fill(0)
            scrollConsumed.fill(0)
            throw NullPointerException()
          }
        }
        MotionEvent.ACTION_UP -> {
          velocityTracker
            ?.apply {
              addMovement(ev)
              // Units of 1000 make the velocity pixels per second, the scale OverScroller.fling
              // expects.
              computeCurrentVelocity(1000)
              val vY = getYVelocity(activePointerId)
              OverScroller(header.context)
                .apply {
                  val minOffset = -header.totalScrollRange
                  // The fling runs along Y only, from the current offset, bounded between the
                  // fully collapsed offset and 0.
                  fling(
                    0,
                    topAndBottomOffset,
                    0,
                    Math.round(vY),
                    0,
                    0,
                    minOffset,
                    0
                  )
                  if (computeScrollOffset()) {
                    parent as NestedCoordinatorLayout
                    throw NullPointerException()
                  }
                  parent as NestedCoordinatorLayout
                  throw NullPointerException()
                }
            }
          resetTouchState(parent)
        }
        MotionEvent.ACTION_CANCEL -> {
          resetTouchState(parent)
        }
      }

      velocityTracker?.addMovement(ev)
      return true
    }

    override fun onStartNestedScroll(
      parent: CoordinatorLayout,
      child: AppBarLayout,
      directTargetChild: View,
      target: View,
      axes: Int,
      type: Int
    ): Boolean {
      // Accepts every nested scroll regardless of axes or type. It forgets the previous target, so
      // a header drag test during the scroll falls back to allowing the drag.
      lastScrollTarget = null
      super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
      return true
    }

    override fun onStopNestedScroll(
      coordinatorLayout: CoordinatorLayout,
      abl: AppBarLayout,
      target: View,
      type: Int
    ) {
      super.onStopNestedScroll(coordinatorLayout, abl, target, type)
      lastScrollTarget = WeakReference(target)
    }

    override fun onNestedPreScroll(
      coordinatorLayout: CoordinatorLayout,
      child: AppBarLayout,
      target: View,
      dx: Int,
      dy: Int,
      consumed: IntArray,
      type: Int
    ) {
      // Only upward content scrolls, where dy > 0, collapse the header first. Downward scrolls are
      // left to onNestedScroll. For example, an offset moving from -20 to -70 reports 50 consumed.
      if (dy > 0) {
        val offsetBefore = topAndBottomOffset
        offsetHeader(child, dy)
        consumed[1] = offsetBefore - topAndBottomOffset
      }
    }

    override fun onNestedScroll(
      coordinatorLayout: CoordinatorLayout,
      child: AppBarLayout,
      target: View,
      dxConsumed: Int,
      dyConsumed: Int,
      dxUnconsumed: Int,
      dyUnconsumed: Int,
      type: Int,
      consumed: IntArray
    ) {
      super.onNestedScroll(
        coordinatorLayout,
        child,
        target,
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        type,
        consumed
      )

      if (dyUnconsumed < 0) {
        coordinatorLayout as NestedCoordinatorLayout
        throw NullPointerException()
      }
    }
  }
}
