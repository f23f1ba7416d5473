/*
 * Stores the response card data in the view model's receivedCards LiveData, replacing the previous
 * value.
 */
package app.match.recommend

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.MatchCardListResponse

class RecommendCardsConsumer<T>(
    private val viewModel: MatchViewModel
) : Consumer<MatchCardListResponse> {
    override fun accept(response: MatchCardListResponse) {
        viewModel.receivedCards.value = response.data
    }
}
