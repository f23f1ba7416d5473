package app.commercial.recharge

import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.TradingRecordListResponse
import io.reactivex.functions.Consumer

class TradingRecordConsumer2(
  private val viewModel: TradingRecordFragment,
) : Consumer<Any> {

  override fun accept(obj: Any) {
    val response = obj as TradingRecordListResponse
    AppUtils.updateLoadMore(currentAdapter(viewModel), response.loadMoreKey)
    val fragment = viewModel
    // no key yet means this is the first page
    if (fragment.pendingValue == null) {
      fragment.recordAdapter.setList(response.data)
    } else {
      fragment.recordAdapter.addData(response.data)
    }
    viewModel.pendingValue = response.loadMoreKey
  }
}
