/*
 * Success response for viewing a match that adds no fields to its base.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class MatchViewResponse : SuccessResponse()
