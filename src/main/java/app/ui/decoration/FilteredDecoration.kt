/*
 * Base for the decorations here. getItemOffsets is final: it resolves the view's adapter position
 * and forwards to applyItemOffsets only when the optional filter accepts that position. Subclasses
 * therefore compute offsets only for decorated items and otherwise leave outRect as received.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FilteredDecoration(
    private val filter: DecorationFilter?
) : RecyclerView.ItemDecoration() {

    abstract fun applyItemOffsets(
        outRect: Rect,
        view: View,
        position: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
        layoutManager: RecyclerView.LayoutManager
    )

    final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A layout manager must be set; a null one fails this cast.
        val layoutManager = parent.layoutManager as RecyclerView.LayoutManager
        val position = (view.layoutParams as RecyclerView.LayoutParams)
            .viewAdapterPosition
        // Views at NO_POSITION get no offsets from this decoration.
        if (position != RecyclerView.NO_POSITION) {
            if (filter == null || filter.shouldDecorate(position, layoutManager.itemCount))
                applyItemOffsets(outRect, view, position, parent, state, layoutManager)
        }
    }
}
