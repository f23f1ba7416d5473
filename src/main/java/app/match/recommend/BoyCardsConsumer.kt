package app.match.recommend

import b.c.d0.e
import io.belvinor.android.core.data.BoyReceiveCardListResponse

class BoyCardsConsumer<T>(
    private val viewModel: MatchViewModel
) : e<BoyReceiveCardListResponse> {
    override fun accept(response: BoyReceiveCardListResponse) {
        // Replaces the whole matchCards list with the response data.
        viewModel.matchCards.value = response.data
    }
}
