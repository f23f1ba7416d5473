/*
 * When a RecyclerView child attaches, resets its state tracker to attached but out of the viewport
 * and unfocused, then posts a deferred refresh on the list's mark-read tracker; on detach it only
 * clears the attached flag.
 */
package app.markread.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils

// 子视图附着监听器
class ChildAttachListener(private val recyclerView: RecyclerView) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(child: View) {
        val controller: VisibilityController = AppUtils.getVisibilityController(child)
        with(controller.stateTracker) {
            // Clearing every flag before setting attached drops stale state from a recycled view,
            // so update reports it as not fully visible.
            attached = false
            inViewport = false
            hasFocus = false
            attached = true
            this.update()
        }

        with(AppUtils.getMarkReadTracker(recyclerView)) {
            this.recyclerView.post(DeferredRefreshTask(this))
        }
    }

    override fun onChildViewDetachedFromWindow(child: View) {
        val controller: VisibilityController = AppUtils.getVisibilityController(child)
        with(controller.stateTracker) {
            attached = false
            this.update()
        }
    }
}
