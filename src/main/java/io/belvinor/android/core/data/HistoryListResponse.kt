/*
 * A list response whose items are match cards; it adds nothing to the shared list response.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.match.MatchCard

@Keep
class HistoryListResponse : ListResponse<MatchCard>()
