package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import io.belvinor.android.core.data.SearchResult
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemSearchBinding

class SearchResultDelegate : SimpleBindingAdapter<Any>(), LoadMoreModule {

  override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ListItemSearchBinding
    get() = ListItemSearchBinding::inflate

  /**
   * Every item is cast to SearchResult, so any other item type throws despite the Any parameter.
   */
  override fun bindItem(item: Any, helper: SimpleBindingViewHolder): SearchResultSubtitleBinder =
    SearchResultSubtitleBinder(item as SearchResult)
}
