/*
 * Dislike result with a killed flag, its text, and hit points before and after, which default to
 * 100 and 0.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class MatchDisLikeResponse(
        var killed: Boolean = false,
        val killingText: String = "",
        val afterHp: Int = 0,
        val beforeHp: Int = 100
) : SuccessResponse()
