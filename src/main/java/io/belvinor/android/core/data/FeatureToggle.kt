/*
 * Holds toggle strings. Each derived flag is true only when its string is exactly "enable", so an
 * empty or any other value means off.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class FeatureToggle(
    val filterCanaryTest: String = "",
    val recommend_landing_page: String = "",
) {
    val isFilterEnable: Boolean
        get() {
            return filterCanaryTest == "enable"
        }

    val isRecommendLandingPageEnable: Boolean
        get() {
            return recommend_landing_page == "enable"
        }
}
