/*
 * A ListResponse of MatchCard that adds a liked count and an inactivated card count.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.match.MatchCard

@Keep
class BoyReceiveCardListResponse(
    val likedCount: Int = 0,
    val inactivatedCardCount: Int = 0
) : ListResponse<MatchCard>()
