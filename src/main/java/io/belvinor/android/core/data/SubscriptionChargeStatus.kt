/*
 * Holds a charge id and a free-form status string.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class SubscriptionChargeStatus(
  val id: String = "",
  val status: String = ""
) {
  /**
   * These are known status values, but status is a plain string, so any other value is kept
   * unchanged.
   */
  companion object {
    const val REFUNDED_STATUS = "refunded"
    const val CLOSED_STATUS = "closed"
    const val COMPLETE_STATUS = "complete"
    const val PENDING_STATUS = "pending"
  }
}
