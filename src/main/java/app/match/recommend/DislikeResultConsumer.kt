/*
 * Passes the dislike response on to the callback as killed, killingText, afterHp and beforeHp, in
 * that order.
 */
package app.match.recommend

import io.belvinor.android.core.data.MatchDisLikeResponse
import io.reactivex.functions.Consumer

class DislikeResultConsumer(
    private val callback: (Boolean, String, Int, Int) -> Unit
) : Consumer<MatchDisLikeResponse> {
    override fun accept(response: MatchDisLikeResponse) {
        callback(response.killed, response.killingText, response.afterHp, response.beforeHp)
    }
}
