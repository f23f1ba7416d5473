/*
 * Posted Runnable that recomputes the global visible rect and rechecks every child's viewport
 * state.
 */
package app.markread.scroll

// 延迟可见性更新任务
class DeferredVisibilityUpdate(private val tracker: MarkReadTracker) : Runnable {
    override fun run() {
        tracker.dispatch(true, true)
    }
}
