/*
 * Turns a location result into an observable for the recommend-cards request, with the encore flag
 * sent as a parameter. Each apply call builds a new request.
 */
package app.match.recommend

import app.net.NetworkHub
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.belvinor.android.core.data.MatchCardListResponse
import io.belvinor.android.core.source.Location

/**
 * 请求推荐卡片接口
 */
class RecommendRequestMapper(
    private val encore: Boolean
) : Function<Location, Observable<MatchCardListResponse>> {
    override fun apply(location: Location): Observable<MatchCardListResponse> {
        // When the location lookup failed, the location parameter is sent as null, so the request
        // still goes out without position data; otherwise the location object itself is sent.
        return if (location.error) {
            NetworkHub.client.newRequest("/1.0/match/recommend", MatchCardListResponse::class.java)
                .addParam("location", null)
                .addParam("encore", encore).asObservable()
        } else {
            NetworkHub.client.newRequest("/1.0/match/recommend", MatchCardListResponse::class.java)
                .addParam("location", location)
                .addParam("encore", encore).asObservable()
        }
    }
}
