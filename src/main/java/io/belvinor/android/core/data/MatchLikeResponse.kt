/*
 * Like result saying whether a match happened, with a conversation that is null by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.android.core.data.chat.Conversation

@Keep
class MatchLikeResponse(
        val matched: Boolean = false,
        val conversation: Conversation? = null
) : SuccessResponse()
