package app.match.recommend

import io.belvinor.android.core.data.MatchCardListResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Hands each card list to [callback] before the view model stores it; a callback that answers a
 * list replaces the response with it, any other answer keeps the response.
 */
class CallbackTransformer(
    private val callback: ((Any?) -> Any?)?
) : ObservableTransformer<MatchCardListResponse, MatchCardListResponse> {
    override fun apply(upstream: Observable<MatchCardListResponse>): ObservableSource<MatchCardListResponse> =
        upstream.map(ResponseTransformer { callback?.invoke(it) as? MatchCardListResponse })
}

/** The recommend request of one location (encore or not). */
typealias RecommendMapper = RecommendRequestMapper

/** Stores each loaded card list in the view model. */
typealias MatchListConsumer = CardListConsumer<Any?>
