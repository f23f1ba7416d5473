/*
 * Applies a search response to the fragment's results: stores the next load-more key and updates
 * the load-more state, then replaces or appends the results and switches between the list and the
 * empty view.
 */
package app.profile.edit2

import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.SearchResponse
import io.reactivex.functions.Consumer

internal class LoadMoreConsumer(private val fragment: ProfileSearchFragment, private val refresh: Boolean) : Consumer<Any> {
   override fun accept(t: Any) {
      val resp: SearchResponse = t as SearchResponse
      fragment.loadMoreKey = resp.loadMoreKey
      AppUtils.updateLoadMoreState(fragment.resultAdapter.loadMoreModule, resp.loadMoreKey)
      // A refresh clears the old results first; otherwise the new page is added after them.
      if (refresh) {
         fragment.resultAdapter.data.clear()
      }

      fragment.resultAdapter.addData(resp.data)
      // Visibility depends on all items the adapter now holds.
      fragment.binding.recyclerView.visibility = if (fragment.resultAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
      fragment.binding.tvEmpty.visibility = if (fragment.resultAdapter.data.isEmpty()) View.VISIBLE else View.GONE
   }
}
