package io.belvinor.android.core.data.chat

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ErrorResponse

/**
 *
 *  会话状态变更
 **/
@Keep
class StatusChange(
    val conversationId: String = "",
    val targetStatus: String = "",
    val popup: ErrorResponse? = null
)
