package app.commercial.recharge

import b.c.d0.e
import io.belvinor.android.core.data.ChargeListResponse

internal class ChargeListConsumer(private val viewModel: CommercialViewModel) : e<ChargeListResponse> {

    override fun accept(response: ChargeListResponse) {
        // charged is set before the options, so observers of the list already see the matching
        // flag.
        viewModel.charged = response.charged
        viewModel.selectedTagIndex.value = response.data
    }
}
