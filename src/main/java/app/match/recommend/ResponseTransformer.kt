package app.match.recommend

import b.c.d0.f
import io.belvinor.android.core.data.MatchCardListResponse

class ResponseTransformer(
    private val transform: Function1<MatchCardListResponse, MatchCardListResponse?>?
) : f<MatchCardListResponse, MatchCardListResponse> {
    /**
     * A null transform or a null result falls back to the original response.
     */
    override fun apply(response: MatchCardListResponse): MatchCardListResponse =
        transform?.invoke(response) ?: response
}
