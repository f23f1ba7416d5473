/*
 * Response for a batch of match cards. The base class supplies the card list, alongside counters,
 * an optional block, a killed flag and revive details.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.match.CardBlock
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.android.core.data.match.ReviveInfo

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
class MatchCardListResponse(
        val countSinceLastReceive: Int = 0,
        val todayLeftEncoreTime: Int = 0,
        val cardBlock: CardBlock? = null,
        val killed: Boolean = false,
        val reviveInfo: ReviveInfo? = null
) : ListResponse<MatchCard>()
