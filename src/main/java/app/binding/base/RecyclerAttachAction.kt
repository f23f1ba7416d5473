package app.binding.base

import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.trackerOf
import app.markread.scroll.MarkReadTracker

class RecyclerAttachAction(
    private val recyclerView: RecyclerView,
) : () -> Unit {

    /**
     * Refreshes the tracker of this RecyclerView with match checking on.
     */
    override fun invoke() {
        trackerOf(recyclerView).refresh(
            checkMatch = true,
        )
    }
}

/** Runs the tracker's check again; [checkMatch] searches the whole list. */
private fun MarkReadTracker.refresh(checkMatch: Boolean) = dispatch(fullSearch = checkMatch)
