/*
 * Wraps a charge creation response whose prepay data is an AliPayResult.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateAliChargeDataResponse(
    val data: CreateChargeResponse<AliPayResult>
)
