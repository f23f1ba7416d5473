/*
 * Loads a page of charge records into the fragment's voucher list, replacing the list on the first
 * page and appending after that.
 */
package app.commercial.recharge

import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.ChargesRecordListResponse
import io.reactivex.functions.Consumer

class ChargesRecordConsumer2(
  private val fragment: TradingRecordFragment,
) : Consumer<Any> {

  override fun accept(obj: Any) {
    val response = obj as ChargesRecordListResponse
    AppUtils.updateLoadMore(currentAdapter(fragment), response.loadMoreKey)
    // no key yet means this is the first page
    if (fragment.pendingValue == null) {
      fragment.voucherAdapter.setList(response.data)
    } else {
      fragment.voucherAdapter.addData(response.data)
    }
    // Saved only after the branch, so the null check above still sees the key from before this
    // page.
    fragment.pendingValue = response.loadMoreKey
  }
}
