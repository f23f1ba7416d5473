/*
 * Posted Runnable that rechecks child viewport state against the cached visible rect, then
 * re-pushes the current focus value to the children.
 */
package app.markread.scroll

// 延迟刷新任务
class DeferredRefreshTask(private val tracker: MarkReadTracker) : Runnable {
    override fun run() {
        tracker.dispatch(false, true)
        tracker.update()
    }
}
