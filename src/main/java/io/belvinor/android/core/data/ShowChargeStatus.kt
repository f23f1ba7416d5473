/*
 * Pairs a charge id with its status string. The companion constants name the status values that
 * code compares against.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class ShowChargeStatus(
  val _id: String = "",
  val status: String = ""
) {
  /**
   * These status strings are compared against the status field.
   */
  companion object {
    const val CLOSED_STATUS = "closed"
    const val REFUNDED_STATUS = "refunded"

    const val PENDING_STATUS = "pending"
    const val COMPLETE_STATUS = "complete"
  }
}
