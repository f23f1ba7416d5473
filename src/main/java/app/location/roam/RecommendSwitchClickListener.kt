/*
 * Saves the recommendation switch's isOpened value, read from the binding at click time, as the
 * personalizedRecommendation parameter of a toggle request. On failure RecommendToggleErrorHandler
 * gets that same value so it can set the switch back. On success RecommendToggleEventPoster posts
 * a refresh event. The with(outerScope) block gives access to the fragment's bindUntilDestroy,
 * which ends the chain.
 */
package app.location.roam

import android.view.View
import app.net.NetworkHub
import io.belvinor.android.core.data.PersonalizedRecommendationResponse
import io.belvinor.match.databinding.FragmentPermissionSetttingBinding

internal class RecommendSwitchClickListener constructor(
    private val outerScope: GeneralSettingsFragment,
    private val binding: FragmentPermissionSetttingBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val switchView = binding.recommendSwitch
        val newState = switchView.isOpened

        /*
                Save using server setting, if opened, customized recommendation is valid
            */
        with(outerScope) {
            NetworkHub.defaultConfig.post("/1.0/account/personalizedRecommendation/toggle", PersonalizedRecommendationResponse::class.java)
                .addParam("personalizedRecommendation", newState)
                .asObservable()
                .doOnError(RecommendToggleErrorHandler(outerScope, newState))
                .subscribe(RecommendToggleEventPoster)
                .bindUntilDestroy()
        }
    }
}
