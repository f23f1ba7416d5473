/*
 * Copies a charge list response into the view model: first the charged flag, then the option list
 * that observers read.
 */
package app.commercial.recharge

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.ChargeListResponse

internal class ChargeListConsumer(private val viewModel: CommercialViewModel) : Consumer<ChargeListResponse> {

    override fun accept(response: ChargeListResponse) {
        viewModel.charged = response.charged
        viewModel.selectedTagIndex.value = response.data
    }
}
