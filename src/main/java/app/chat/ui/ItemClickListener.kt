/*
 * Item-click listener that sends the emoji string at the clicked position to the holder delegate.
 */
package app.chat.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener(
    private val adapter: EmojiItemProvider,
    private val holder: ItemHolder,
    index: Int
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data directly, so it must be within that list's bounds.
        holder.delegate.onInputChanged(adapter.data[position])
    }
}
