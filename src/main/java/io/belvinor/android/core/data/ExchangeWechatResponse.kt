/*
 * Extends the success response with whether a WeChat exchange happened and the exchanged WeChat
 * value.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class ExchangeWechatResponse(
    val exchangedWechat: Boolean = false,
    val wechat: String = ""
) : SuccessResponse()
