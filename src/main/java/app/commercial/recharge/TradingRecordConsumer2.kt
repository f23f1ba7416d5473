/*
 * Loads a page of trading records into the fragment's record list, replacing the list on the first
 * page and appending after that.
 */
package app.commercial.recharge

import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.TradingRecordListResponse
import io.reactivex.functions.Consumer

class TradingRecordConsumer2(
  private val fragment: TradingRecordFragment,
) : Consumer<Any> {

  override fun accept(obj: Any) {
    val response = obj as TradingRecordListResponse
    AppUtils.updateLoadMore(currentAdapter(fragment), response.loadMoreKey)
    // no key yet means this is the first page
    if (fragment.pendingValue == null) {
      fragment.recordAdapter.setList(response.data)
    } else {
      fragment.recordAdapter.addData(response.data)
    }
    // Saved only after the branch, so the null check above still sees the key from before this
    // page.
    fragment.pendingValue = response.loadMoreKey
  }
}
