/*
 * Function object that, when invoked, removes the given listener from the MarkReadRecyclerView's
 * windowFocusListeners.
 */
package app.markread.scroll

import io.belvinor.android.widget.markread.MarkReadRecyclerView

// 从 windowFocusListeners 中移除监听器
class ScrollListenerRemover(
    private val view: MarkReadRecyclerView,
    private val listener: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        view.windowFocusListeners.remove(listener)
    }
}
