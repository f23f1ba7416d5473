/*
 * Success response saying whether personalized recommendations are on, true by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
data class PersonalizedRecommendationResponse(val personalizedRecommendation: Boolean = true) :
        SuccessResponse()
