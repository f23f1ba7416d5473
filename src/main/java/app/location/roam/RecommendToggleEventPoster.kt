/*
 * Posts a new RefreshEvent after each successful toggle response; the cast response is not
 * otherwise read.
 */
package app.location.roam

import app.event.RefreshEvent
import io.belvinor.android.core.data.PersonalizedRecommendationResponse
import io.reactivex.functions.Consumer

internal object RecommendToggleEventPoster : Consumer<Any?> {
    override fun accept(t: Any?) {
        val response = t as PersonalizedRecommendationResponse
        val event = RefreshEvent()
        post(event)
    }
}
