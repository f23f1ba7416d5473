/*
 * A success response carrying the unread recommend card count and the remaining count for today.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class RecommendInfoResponse(
  val unreadRecommendCardCount: Int = 0,
  val todayLeftEncoreTime: Int = 0
) : SuccessResponse()
