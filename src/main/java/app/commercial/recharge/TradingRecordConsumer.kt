package app.commercial.recharge

import b.c.d0.e
import io.belvinor.android.core.data.TradingRecordListResponse

internal class TradingRecordConsumer(private val viewModel: ChargeViewModel) : e<TradingRecordListResponse> {

    override fun accept(response: TradingRecordListResponse) {
        // Trading records go to secondaryLiveData, replacing the whole previous list.
        viewModel.secondaryLiveData.value = response.data
    }
}
