/*
 * Stores the received card list data in the view model's matchCards LiveData, replacing its
 * previous value.
 */
package app.match.recommend

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.BoyReceiveCardListResponse

class BoyCardsConsumer<T>(
    private val viewModel: MatchViewModel
) : Consumer<BoyReceiveCardListResponse> {
    override fun accept(response: BoyReceiveCardListResponse) {
        viewModel.matchCards.value = response.data
    }
}
