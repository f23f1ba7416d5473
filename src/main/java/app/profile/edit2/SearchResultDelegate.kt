/*
 * Adapter for search results that inflates ListItemSearchBinding rows, supports load-more paging
 * and binds each item through a SearchResultSubtitleBinder.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.base.SimpleBindingAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import io.belvinor.android.core.data.SearchResult
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemSearchBinding

class SearchResultDelegate : SimpleBindingAdapter<SearchResult>(), LoadMoreModule {

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemSearchBinding =
    ListItemSearchBinding::inflate

  /** The header row holder (BRVAH keeps its own private); an empty detached one before the first header. */
  val mHeaderLayout: LinearLayout get() = headerLayout ?: LinearLayout(recyclerView.context)

  /**
   * A new binder is created on every bind call, wrapping only the item.
   */
  override fun bindItem(item: SearchResult, helper: SimpleBindingViewHolder): SearchResultSubtitleBinder =
    SearchResultSubtitleBinder(item)
}
