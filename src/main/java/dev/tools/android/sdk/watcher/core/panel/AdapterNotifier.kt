/*
 * Forwards DiffUtil list updates to a RecyclerView adapter as item-range notifications, and
 * records the lowest inserted position along the way.
 */
package dev.tools.android.sdk.watcher.core.panel

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class AdapterNotifier() : ListUpdateCallback {
    // Lowest position inserted since the last reset, -1 if none.
    var pendingPosition = -1
    /**
     * Must be set before any callback runs, or a lateinit error is thrown.
     */
    lateinit var adapter: RecyclerView.Adapter<*>

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        // Keeps the minimum: inserts at 5, then 2, then 7 leave 2.
        if (pendingPosition == -1 || pendingPosition > position) {
            pendingPosition = position
        }
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }
}
