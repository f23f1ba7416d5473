package app.ui.sheet

import android.content.Context
import android.view.View
import i.a.a.a.a.c
import i.a.a.a.a.e.a

class ItemClickListener(
    context: Context,
    val items: List<String>,
    val clickCallback: (position: Int) -> Unit
) : a {
    /**
     * Passes on only the row position; the adapter and view are not used.
     */
    override fun a(adapter: c<*, *>, view: View, position: Int) {
        clickCallback.invoke(position)
    }
}
