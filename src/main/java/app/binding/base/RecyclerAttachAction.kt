package app.binding.base

import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.trackerOf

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
