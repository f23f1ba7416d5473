/*
 * When invoked, asks the fragment to refresh its cards; it serves as the empty view bubble's
 * action.
 */
package app.match.recommend

import io.belvinor.android.core.data.MatchCardListResponse

class RefreshCardsAction(
    private val fragment: BoyRecommendFragment,
    private val response: MatchCardListResponse
) : () -> Unit {
    override fun invoke() {
        fragment.refreshCards()
    }
}
