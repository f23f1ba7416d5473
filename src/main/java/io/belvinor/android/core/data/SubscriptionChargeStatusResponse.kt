/*
 * Wraps a single charge status in a data field that cannot be null.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class SubscriptionChargeStatusResponse(
  val data: SubscriptionChargeStatus
)
