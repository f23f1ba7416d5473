/*
 * Rows are diffed by ListDiffAdapter: isItemSame matches entries by id and isContentSame by
 * content and type, so a row is redrawn only when its visible text changes. Each row is a bare
 * TextView built in code, with no layout file.
 */
package dev.tools.android.sdk.console.ui

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.tools.android.sdk.watcher.core.panel.ListDiffAdapter
import io.belvinor.android.sdk.console.ConsoleData
import io.belvinor.android.sdk.console.ui.ConsoleActivity

/**
 * Console entries as one line each ("type | content"); a tap opens the entry in ConsoleActivity.
 */
class ConsoleAdapter : ListDiffAdapter<ConsoleAdapter.Holder, ConsoleData>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun isItemSame(old: ConsoleData, new: ConsoleData) = old.id == new.id

    override fun isContentSame(old: ConsoleData, new: ConsoleData) =
        old.content == new.content && old.type == new.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context).apply {
            // Long entries are cut to three lines here; the tap shows the full content.
            maxLines = 3
            setPadding(16, 12, 16, 12)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = items[position]
        holder.textView.text = "${data.type} | ${data.content}"
        // The listener is set again on every bind, so a recycled view opens the entry it now
        // shows.
        holder.textView.setOnClickListener {
            val context = it.context
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the row's context is not an
            // Activity. Only the content travels, under "data".
            context.startActivity(
                Intent(context, ConsoleActivity::class.java)
                    .putExtra("data", data.content)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
