package app.guide.bubble

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.module.BaseLoadMoreModule

// Paged lists: asking for the next page and ending the current one.

/** Loads the next page with [loadMore] while [loadMoreKey] gives a key. */
fun BaseLoadMoreModule.apply(loadMoreKey: () -> Any?, loadMore: () -> Unit) = AppUtils.setupLoadMore(this, loadMoreKey, loadMore)

fun BaseLoadMoreModule.addLoadMoreKeyProvider(loadMoreKey: () -> Any?, loadMore: () -> Unit) =
    AppUtils.setupLoadMore(this, loadMoreKey, loadMore)

fun Fragment.observeList(module: BaseLoadMoreModule, loadMoreKey: () -> Any?, loadMore: () -> Unit) =
    AppUtils.setupLoadMore(module, loadMoreKey, loadMore)

/** Ends the loaded page; a null key means the list has no more pages. */
fun BaseLoadMoreModule.setLoadMoreKey(loadMoreKey: Any?) = AppUtils.updateLoadMore(this, loadMoreKey?.toString())

fun trackLoadMore(module: BaseLoadMoreModule, loadMoreKey: String?) = AppUtils.updateLoadMore(module, loadMoreKey)
