/*
 * Applies the loaded personalizedRecommendation flag to the fragment's switch; T is only cast
 * away, so a value that is not a PersonalizedRecommendationResponse throws ClassCastException.
 */
package app.location.roam

import io.belvinor.android.core.data.PersonalizedRecommendationResponse
import io.reactivex.functions.Consumer

@Suppress("SameParameterValue")
internal class RecommendationLoadConsumer<T>(
    private val fragment: GeneralSettingsFragment,
) : Consumer<T> {
    override fun accept(respData: T) {
        val resp = respData as PersonalizedRecommendationResponse

        fragment.binding.recommendSwitch.setOpened(resp.personalizedRecommendation)
    }
}
