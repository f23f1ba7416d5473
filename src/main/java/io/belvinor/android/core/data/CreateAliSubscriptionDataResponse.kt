/*
 * Wraps a subscription creation response whose prepay data is an AliPayResult.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateAliSubscriptionDataResponse(
    val data: CreateSubscriptionResponse<AliPayResult>
)
