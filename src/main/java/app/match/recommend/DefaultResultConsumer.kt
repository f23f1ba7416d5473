/*
 * Passes a successful like result on as a neutral outcome: false, an empty string and two zeros,
 * whatever the response holds.
 */
package app.match.recommend

import io.belvinor.android.core.data.MatchLikeResponse
import io.reactivex.functions.Consumer

class DefaultResultConsumer(
    private val callback: (Boolean, String, Int, Int) -> Unit
) : Consumer<MatchLikeResponse> {
    override fun accept(response: MatchLikeResponse) {
        callback(false, "", 0, 0)
    }
}
