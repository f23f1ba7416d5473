package app.chat.ui

import android.view.View

class ItemClickListener(
    private val adapter: EmojiItemProvider,
    private val holder: ItemHolder,
    index: Int
) : i.a.a.a.a.e.a {
    override fun a(baseQuickAdapter: i.a.a.a.a.c<*, *>, view: View, position: Int) {
        // Forwards the emoji string at the tapped position as an input change.
        holder.delegate.onInputChanged(adapter.items[position])
    }
}
