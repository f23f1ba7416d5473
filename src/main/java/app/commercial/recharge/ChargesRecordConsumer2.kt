package app.commercial.recharge

import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.ChargesRecordListResponse
import io.reactivex.functions.Consumer

class ChargesRecordConsumer2(
  private val viewModel: TradingRecordFragment,
) : Consumer<Any> {

  override fun accept(obj: Any) {
    val response = obj as ChargesRecordListResponse
    AppUtils.updateLoadMore(currentAdapter(viewModel), response.loadMoreKey)
    val fragment = viewModel
    // no key yet means this is the first page
    if (fragment.pendingValue == null) {
      fragment.voucherAdapter.setList(response.data)
    } else {
      fragment.voucherAdapter.addData(response.data)
    }
    viewModel.pendingValue = response.loadMoreKey
  }
}
