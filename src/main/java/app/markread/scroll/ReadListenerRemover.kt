/*
 * Function object that, when invoked, removes the given listener from the MarkReadRecyclerView's
 * visibilityListeners.
 */
package app.markread.scroll

import io.belvinor.android.widget.markread.MarkReadRecyclerView

// 从 visibilityListeners 中移除监听器
class ReadListenerRemover(
    private val view: MarkReadRecyclerView,
    private val listener: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        view.visibilityListeners.remove(listener)
    }
}
