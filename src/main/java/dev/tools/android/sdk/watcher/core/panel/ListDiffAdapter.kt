/*
 * Adapter base that keeps its own item list and updates it by diffing. submit compares the current
 * items with a new list using the subclass's isItemSame and isContentSame, sends the changes
 * through an AdapterNotifier, then takes the new list's contents.
 */
package dev.tools.android.sdk.watcher.core.panel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.push.util.replaceContents

abstract class ListDiffAdapter<VH : RecyclerView.ViewHolder, DATA>
    : RecyclerView.Adapter<VH>() {

    val items = mutableListOf<DATA>()

    /**
     * Bound to this adapter here, so the diff's notifications reach it without further setup.
     */
    val notifier = AdapterNotifier().apply { adapter = this@ListDiffAdapter }
    abstract fun isItemSame(old: DATA, new: DATA): Boolean

    abstract fun isContentSame(old: DATA, new: DATA): Boolean

    fun submit(list: List<DATA>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = list.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = items[oldItemPosition]
                val new = list[newItemPosition]
                return isItemSame(old, new)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = items[oldItemPosition]
                val new = list[newItemPosition]
                return isContentSame(old, new)
            }
        })
        result.dispatchUpdatesTo(notifier)
        items.replaceContents(list)
        // Clears the lowest inserted position so the next submit tracks only its own inserts.
        if (notifier.pendingPosition >= 0) notifier.pendingPosition = -1
    }

    override fun getItemCount(): Int = items.size
}
