/*
 * Bridges the list adapter's item click events to a plain position callback, passing on only the
 * tapped position and dropping the adapter and view.
 */
package app.ui.sheet

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener(
    context: Context,
    val items: List<String>,
    val clickCallback: (position: Int) -> Unit
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickCallback.invoke(position)
    }
}
