/*
 * For a LinearLayoutManager list, asks the mark-read tracker for a full viewport recheck whenever
 * a scroll moved along the list's orientation.
 */
package app.markread.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils

// 滚动监听器实现
class LinearScrollListener(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as? LinearLayoutManager
        // Other layout managers and cross-axis movement are ignored; a vertical list scrolled with
        // dx 5 and dy 0 does nothing.
        if (lm != null && (if (lm.orientation == LinearLayoutManager.HORIZONTAL) dx != 0 else dy != 0)) {
            AppUtils.getMarkReadTracker(this.recyclerView).dispatch(fullSearch = true)
        }
    }
}
