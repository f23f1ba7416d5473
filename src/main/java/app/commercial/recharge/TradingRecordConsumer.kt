/*
 * Puts the trading record data into secondaryLiveData; setting a LiveData value requires the main
 * thread.
 */
package app.commercial.recharge

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.TradingRecordListResponse

internal class TradingRecordConsumer(private val viewModel: ChargeViewModel) : Consumer<TradingRecordListResponse> {

    override fun accept(response: TradingRecordListResponse) {
        viewModel.secondaryLiveData.value = response.data
    }
}
