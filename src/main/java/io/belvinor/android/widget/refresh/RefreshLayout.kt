/*
 * Turns vertical scroll that a nested child leaves over into a pull-to-refresh offset held by a
 * PullRefreshController, whose status decides what each nested-scroll callback does. A touch
 * gesture is accepted (settle animation cancelled), then feeds leftover or pre-scroll distance to
 * the controller while IDLE or DRAG, and on release animates either to the refresh height or back
 * to 0. Non-touch scrolls are swallowed and stopped whenever the status is not IDLE. Offset
 * changes reach listenerHub through a controller listener, and each layout pass re-applies its
 * offset.
 */
package io.belvinor.android.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.pullrefresh.ChildOffsetter
import app.ui.pullrefresh.OffsetChangeListener
import app.ui.pullrefresh.PullRefreshController
import app.ui.pullrefresh.ResetToIdleAction
import app.ui.pullrefresh.StartRefreshAction

class RefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    NestedScrollingParent2 {

  /**
   * Shared state for every callback here: status, offset, indicator, animator and viewHeight.
   */
  val controller: PullRefreshController = PullRefreshController(this)

  /**
   * Registered with the controller in init through an OffsetChangeListener.
   */
  val listenerHub = ChildOffsetter(this)

  val parentHelper = NestedScrollingParentHelper(this)

  init {
    controller.listeners += OffsetChangeListener(listenerHub)
  }

  /**
   * Runs before the child scrolls: in DRAG the controller takes dy first and the amount onScroll
   * returns is added to consumed[1], so the child only scrolls what is left. A fling while not
   * IDLE is consumed whole and the RecyclerView stopped, so the list stays still under an open or
   * settling header.
   */
  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    if (type == ViewCompat.TYPE_TOUCH) {
      consumed[1] += when (controller.status) {
        PullRefreshController.RefreshStatus.DRAG -> controller.onScroll(dy)
        else -> 0
      }
    } else if (type == ViewCompat.TYPE_NON_TOUCH
        && controller.status != PullRefreshController.RefreshStatus.IDLE
    ) {
      consumed[1] += dy
      (target as? RecyclerView)?.stopScroll()
    }
  }

  /**
   * Example with refresh height 120: releasing at offset 150 settles to 120 and starts a refresh,
   * while offset 80 settles back to 0.
   */
  override fun onStopNestedScroll(target: View, type: Int) {
    parentHelper.onStopNestedScroll(target, type)
    if (type == ViewCompat.TYPE_TOUCH) {
      if (controller.status == PullRefreshController.RefreshStatus.DRAG) {
        val indicator = controller.indicator
        if (indicator != null) {
          // A height of 0 or less becomes null, so that indicator can never start a refresh.
          val refreshHeight = indicator.getRefreshHeight().takeIf { it > 0 }
          if (refreshHeight != null && controller.offset >= refreshHeight) {
            // The also block stores the status in controller.status before updateStatus receives
            // it.
            controller.updateStatus(
                PullRefreshController.RefreshStatus.SETTLE_TO_REFRESH
                    .also { controller.status = it })
            controller.animateTo(refreshHeight, StartRefreshAction(controller))
            return
          }
        }
        controller.updateStatus(
            PullRefreshController.RefreshStatus.SETTLE_TO_IDLE
                .also { controller.status = it })
        controller.animateTo(0, ResetToIdleAction(controller))
      }
    } else if (type == ViewCompat.TYPE_NON_TOUCH) {
      (target as? RecyclerView)?.stopScroll()
    }
  }

  /**
   * A new touch cancels any running settle animation. If the header is still partly open, the
   * touch resumes as DRAG from the current offset. A touch during a refresh leaves it running.
   */
  override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    parentHelper.onNestedScrollAccepted(child, target, axes, type)
    if (type == ViewCompat.TYPE_TOUCH && controller.status != PullRefreshController.RefreshStatus.REFRESH) {
      controller.animator?.cancel()
      controller.animator = null
      val newStatus = if (controller.offset > 0) {
        PullRefreshController.RefreshStatus.DRAG
      } else PullRefreshController.RefreshStatus.IDLE
      controller.updateStatus(newStatus.also { controller.status = it })
    }
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
    // Infix and binds tighter than >, so only the vertical bit counts: vertical plus horizontal
    // gives 2 > 0, true, and horizontal alone gives 0, false.
    return axes and View.SCROLL_AXIS_VERTICAL > 0
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int
  ) {
    if (type == ViewCompat.TYPE_TOUCH) {
      when (controller.status) {
        // From IDLE, only a negative leftover (child already at its top, finger still pulling
        // down) starts a drag; once in DRAG, leftovers of either sign go to onScroll.
        PullRefreshController.RefreshStatus.IDLE -> {
          if (dyUnconsumed < 0) {
            controller.onScroll(dyUnconsumed)
            controller.updateStatus(
                PullRefreshController.RefreshStatus.DRAG.also { controller.status = it })
          }
        }
        PullRefreshController.RefreshStatus.DRAG -> controller.onScroll(dyUnconsumed)
        else -> Unit
      }
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    controller.viewHeight = h
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Runs after super.onLayout so the layout pass does not overwrite the applied offset.
    listenerHub.applyOffset()
  }
}
