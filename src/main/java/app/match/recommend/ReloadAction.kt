/*
 * Callback that asks the owner's fragment to refresh its cards.
 */
package app.match.recommend

import io.belvinor.android.core.data.MatchCardListResponse

class ReloadAction(
    private val owner: CardsLoader,
    private val response: MatchCardListResponse
) : () -> Unit {
    override fun invoke() {
        owner.fragment.refreshCards()
    }
}
