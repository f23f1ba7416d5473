/*
 * Tracks how far content is pulled down inside a full-size frame added to the container, and turns
 * that offset into indicator states. onScroll applies damped drags and animateTo moves the offset
 * over time. Both go through setOffset, which notifies the offset listeners (the indicator among
 * them) and derives the state again. Callers set status and then call updateStatus.
 */
package app.ui.pullrefresh

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout

class PullRefreshController(
    container: ViewGroup
) {
    val layout = FrameLayout(container.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }.also { container.addView(it) }

    var indicator: RefreshIndicator? = null

    /**
     * Upper clamp for the offset; while it is 0, every drag clamps to 0.
     */
    var maxOffset = 0

    var onRefresh: (() -> Unit)? = null

    internal var offset: Int = 0
    var animator: Animator? = null
    val offsetListeners = mutableSetOf<(Int) -> Unit>()

    init {
        offsetListeners.add(OffsetChangeObserver())
    }

    /** The offset listeners under the name the layout uses. */
    val listeners: MutableSet<(Int) -> Unit>
        get() = offsetListeners

    /** The offset, the frame and the refresh callback under the names a page swapping the header uses. */
    val headerOffset: Int get() = offset
    val headerContainer: FrameLayout get() = layout
    var refreshListener: (() -> Unit)?
        get() = onRefresh
        set(value) { onRefresh = value }

    /** The layout's height, which is as far as the content can be pulled. */
    var viewHeight: Int
        get() = maxOffset
        set(value) {
            maxOffset = value
        }

    /**
     * Starts as null, so the first updateStatus always reaches the indicator.
     */
    var refreshState: RefreshIndicator.RefreshState? = null

    var status: RefreshStatus = RefreshStatus.IDLE

    fun animateTo(offset: Int, onEnd: () -> Unit) {
        val offsetStart = this.offset
        // If the offset is already at the target, onEnd runs at once with no animation.
        if (offsetStart == offset) {
            onEnd()
            return
        }
        ValueAnimator.ofInt(offsetStart, offset).apply {
            duration = 250
            addUpdateListener {
                this@PullRefreshController.setOffset(it.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // Android also calls this after a cancel, so onEnd runs either way.
                override fun onAnimationEnd(animator: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }.also { this.animator = it }
    }

    fun onScroll(dy: Int): Int {
        val offsetStart = this.offset
        // A negative dy grows the offset; only that direction is damped.
        var amount = -dy
        if (amount > 0) {
            // Pulling gets harder once the offset passes the refresh height
            val ratio = if (this.offset > (indicator?.getRefreshHeight() ?: 0)) {
                this.offset * 6.0f / maxOffset
            } else {
                0f
            }
            // Below the refresh height the divisor is 1.25, so dy -10 moves 8. Past it, with
            // maxOffset 1000 and offset 500, the ratio is 3 and dy -85 moves 20. Truncation makes
            // dy -1 move nothing.
            val ratioDivisor = ratio + 1.25f

            amount = (amount / ratioDivisor).toInt()
        }
        val newOffset = (offsetStart + amount).coerceIn(0, maxOffset)
        // Returns the consumed part of dy in dy's sign: at offset 10, dy 30 clamps to 0 and
        // returns 10, leaving 20 for the caller.
        val actualAmount = -(newOffset - this.offset)
        setOffset(newOffset)

        // Reaching the top always ends in IDLE, whatever the status was.
        if (newOffset == 0) {
            status = RefreshStatus.IDLE
            updateStatus(status)
        }

        return actualAmount
    }

    fun updateStatus(newStatus: RefreshStatus) {
        val refreshState = when (newStatus) {
            RefreshStatus.DRAG, RefreshStatus.ANIM_TO_REFRESH -> {
                // With refresh height 200, offset 199 maps to DRAG_TO_REFRESH and 200 to
                // RELEASE_TO_REFRESH; with no indicator, any offset maps to RELEASE_TO_REFRESH.
                if (offset >= (indicator?.getRefreshHeight() ?: 0)) {
                    RefreshIndicator.RefreshState.RELEASE_TO_REFRESH
                } else {
                    RefreshIndicator.RefreshState.DRAG_TO_REFRESH
                }
            }

            RefreshStatus.IDLE -> RefreshIndicator.RefreshState.IDLE
            RefreshStatus.REFRESH -> RefreshIndicator.RefreshState.REFRESH
            RefreshStatus.SETTLE_TO_IDLE, RefreshStatus.SETTLE_TO_REFRESH -> RefreshIndicator.RefreshState.SETTLE
        }
        // The indicator hears only changes, so calling this on every frame is cheap.
        if (refreshState == this.refreshState) {
            return
        }
        this.refreshState = refreshState
        indicator?.setState(refreshState)
    }

    private fun setOffset(offset: Int) {
        // Equal offsets are dropped, so listeners see changes only.
        if (this.offset == offset) return
        this.offset = offset
        // A copy is iterated so listeners can change the set while being called.
        offsetListeners.toList().forEach {
            it(offset)
        }
        // The state is derived again because the DRAG states depend on where the offset now sits.
        updateStatus(status)
    }

    enum class RefreshStatus {
        IDLE,
        DRAG,
        SETTLE_TO_REFRESH,
        REFRESH,
        SETTLE_TO_IDLE,
        ANIM_TO_REFRESH,
    }

    /**
     * Reads indicator on each call, so a replaced indicator receives later offsets.
     */
    private inner class OffsetChangeObserver : (Int) -> Unit {
        override fun invoke(offset: Int) {
            indicator?.setOffset(offset)
        }
    }
}
