package app.match.recommend

import b.c.d0.e
import io.belvinor.android.core.data.MatchCardListResponse

class RecommendCardsConsumer<T>(
    private val viewModel: MatchViewModel
) : e<MatchCardListResponse> {
    override fun accept(response: MatchCardListResponse) {
        // Writes receivedCards and leaves matchCards untouched.
        viewModel.receivedCards.value = response.data
    }
}
