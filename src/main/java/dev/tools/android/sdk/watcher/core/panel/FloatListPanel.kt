/*
 * Base for panels that show a divided RecyclerView list: createView inflates the layout, sets up
 * the list and installs the adapter from createAdapter, and visibility changes are routed to
 * onShow or onHide. context must be set before createView runs.
 */
package dev.tools.android.sdk.watcher.core.panel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import io.belvinor.android.sdk.watcher.core.R

abstract class FloatListPanel<DATA> : FloatPanel {
    lateinit var context: Context
    override lateinit var rootView: View

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ListDiffAdapter<*, DATA>

    override fun createView(group: ViewGroup) {
        // Not attached to group here, since the last argument is false.
        rootView = LayoutInflater.from(context).inflate(R.layout.float_list_http, group, false)

        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.run {
            itemAnimator = DefaultItemAnimator()
            // Here context is the RecyclerView's own, because the run receiver is searched before
            // the panel's members.
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Each divider is drawn with a one-pixel-high white drawable.
            decoration.setDrawable(object : ColorDrawable(Color.WHITE) {
                override fun getIntrinsicHeight(): Int = 1
            })
            addItemDecoration(decoration)
        }

        adapter = createAdapter()
        recyclerView.adapter = adapter
    }

    abstract fun createAdapter(): ListDiffAdapter<*, DATA>

    /**
     * Subclasses that override this must call super, or onShow and onHide stop firing.
     */
    open override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            onShow()
        } else {
            onHide()
        }
    }

    abstract fun onShow()

    abstract fun onHide()
}
