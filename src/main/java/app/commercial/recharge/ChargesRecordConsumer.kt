package app.commercial.recharge

import b.c.d0.e
import io.belvinor.android.core.data.ChargesRecordListResponse

internal class ChargesRecordConsumer(private val viewModel: ChargeViewModel) : e<ChargesRecordListResponse> {

    override fun accept(response: ChargesRecordListResponse) {
        // Charge records go to primaryLiveData, replacing the whole previous list.
        viewModel.primaryLiveData.value = response.data
    }
}
