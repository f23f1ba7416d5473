/*
 * Keeps visibility state for one RecyclerView and pushes it to each child's VisibilityController.
 * update merges window and parent visibility and sends the result to the children as a focus
 * event, posting a full recheck when it turns true. dispatch, which needs a live Activity and both
 * flags, refreshes the cached visible rect and sends it to the children as a viewport event.
 */
package app.markread.scroll

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils
import kotlin.math.max

// 已阅标记跟踪器
class MarkReadTracker(val recyclerView: RecyclerView) {
    var windowVisible = false
    var parentVisible = false
    var visible = false
    val visibleRect = Rect()

    /**
     * A null argument keeps the stored flag, and the children are updated even when the combined
     * value is unchanged.
     */
    fun update(windowVisible: Boolean? = null, parentVisible: Boolean? = null) {
        windowVisible?.let {
            this.windowVisible = it
        }
        parentVisible?.let { this.parentVisible = it }

        val vis = this@MarkReadTracker.windowVisible && this@MarkReadTracker.parentVisible
        if (visible != vis) {
            visible = vis
            if (vis) {
                recyclerView.post(DeferredVisibilityUpdate(this))
            }
        }

        for (child in recyclerView.children) {
            AppUtils.getVisibilityController(child).handleEvent(1, vis)
        }
    }

    fun dispatch(globalRect: Boolean = false, fullSearch: Boolean = false) {
        // Only a direct Activity or a ContextWrapper whose base context is an Activity is
        // accepted; any other context makes dispatch return early.
        val activity = when (val ctx: Context = recyclerView.context) {
            is Activity -> ctx
            is ContextWrapper -> ctx.baseContext as? Activity
            else -> null
        } ?: return

        if (activity.isFinishing || !windowVisible || !parentVisible) return

        if (globalRect) {
            updateVisibleRect()
        }
        if (fullSearch) {
            // Without globalRect, the cached rect is reused and is recomputed only while it is
            // still empty.
            if (visibleRect.isEmpty) {
                updateVisibleRect()
            }
            for (child in recyclerView.children) {
                AppUtils.getVisibilityController(child).handleEvent(0, visibleRect)
            }
        }
    }

    fun updateVisibleRect() {
        val isVisible = recyclerView.getGlobalVisibleRect(visibleRect)

        if (isVisible) {
            // Clamping keeps the width and height from going negative.
            visibleRect.right = max(visibleRect.left, visibleRect.right)

            visibleRect.bottom = max(visibleRect.top, visibleRect.bottom)
        } else {
            visibleRect.setEmpty()
        }
    }
}
