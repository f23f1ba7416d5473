/*
 * Forwards every kind of adapter data notification to one no-argument callback, dropping
 * positions, counts and payloads, so the callback runs once per notification.
 */
package app.markread.scroll

import androidx.recyclerview.widget.RecyclerView

// 适配器变更观察者
class AdapterChangeObserver(private val callback: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = callback()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = callback()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = callback()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = callback()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = callback()
    /**
     * Payload-carrying changes reach the callback as well.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        callback()
}
