/*
 * Applies an optional transform to a card-list response and keeps the original when there is no
 * transform or when it returns null.
 */
package app.match.recommend

import io.reactivex.functions.Function
import io.belvinor.android.core.data.MatchCardListResponse

class ResponseTransformer(
    private val transform: Function1<MatchCardListResponse, MatchCardListResponse?>?
) : Function<MatchCardListResponse, MatchCardListResponse> {
    override fun apply(response: MatchCardListResponse): MatchCardListResponse =
        transform?.invoke(response) ?: response
}
