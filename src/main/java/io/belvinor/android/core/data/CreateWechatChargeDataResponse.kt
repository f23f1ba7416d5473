/*
 * Wraps a charge creation response whose prepay data is a WechatPayResult.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateWechatChargeDataResponse(
    val data: CreateChargeResponse<WechatPayResult>
)
