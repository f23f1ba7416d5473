package app.match.history

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.guide.bubble.AppUtils
import app.guide.bubble.showIf
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable

/** The two-tab history screen. */
typealias HistoryFragment = MatchHistoryFragment

/** This view, shown, while [predicate] holds; else hidden and null. */
internal fun <T : View> T.takeIfVisible(predicate: () -> Boolean): T? = showIf(predicate)

internal fun Context.dp2px(dp: Int): Int = AppUtils.dpToPx(this, dp)

/** Extras of a hub page. */
internal fun stringBundleOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/** The status view (loading / empty / error) over this container. */
internal fun View.initStatusView(): StatusView = AppUtils.createStatusView(this)

/** The error view's retry runs [retry]. */
internal fun StatusView.setupErrorView(retry: () -> Unit) = AppUtils.setOnRetryClick(this, retry)

/** The empty view shows while the list is [empty]. */
internal fun StatusView.showEmptyStatus(empty: Boolean) {
    status = if (empty) StatusView.Status.EMPTY else StatusView.Status.HIDE
}

/** A loading dialog shows while the first page loads. */
internal fun <T : Any> Observable<T>.composeLoadingDialog(context: Context): Observable<T> =
    AppUtils.withLoading(this, context)

/** The page has loaded; a null [loadMoreKey] means there is no next page. */
internal fun completeLoading(module: BaseLoadMoreModule, loadMoreKey: Any?) =
    AppUtils.updateLoadMore(module, loadMoreKey?.toString())

/** The next page loads through [load] when the list is scrolled to its end and [pendingKey] has one. */
internal fun BaseLoadMoreModule.enableProgressLoading(pendingKey: () -> Any?, load: () -> Unit) {
    setOnLoadMoreListener { if (pendingKey() != null) load() else loadMoreEnd() }
}

/** Loads the next page (or the first one again after an error). */
internal fun HistoryListFragment.reload() = loadData(false)

/** A click on this page, tracked with [block]'s details. */
internal fun PageNameProvider.trackClick(name: String, block: (EventTracker) -> Unit) = AppUtils.trackClick(this, name, block)
