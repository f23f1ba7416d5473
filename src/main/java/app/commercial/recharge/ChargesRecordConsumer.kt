/*
 * Puts a charges record response's data into primaryLiveData; setting a LiveData value requires
 * the main thread.
 */
package app.commercial.recharge

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.ChargesRecordListResponse

internal class ChargesRecordConsumer(private val viewModel: ChargeViewModel) : Consumer<ChargesRecordListResponse> {

    override fun accept(response: ChargesRecordListResponse) {
        viewModel.primaryLiveData.value = response.data
    }
}
