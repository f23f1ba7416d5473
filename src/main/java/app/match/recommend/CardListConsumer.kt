/*
 * Writes a card-list response into one of two view-model lists, chosen by useSecondaryList, but
 * only when the response is not a load-more page.
 */
package app.match.recommend

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.MatchCardListResponse

class CardListConsumer<T>(
    private val viewModel: MatchViewModel,
    private val loadMore: Boolean,
    private val useSecondaryList: Boolean
) : Consumer<MatchCardListResponse> {
    override fun accept(response: MatchCardListResponse) {
        // Load-more responses are dropped here, so a later page never overwrites either LiveData.
        if (!loadMore) {
            if (useSecondaryList) {
                viewModel.recommendCards.value = response.data
            } else {
                viewModel.matchCards.value = response.data
            }
        }
    }
}
