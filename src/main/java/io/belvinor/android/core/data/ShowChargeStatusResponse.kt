/*
 * Wraps one charge status. The charge has no default, so it must be supplied.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class ShowChargeStatusResponse(
  val charge: ShowChargeStatus
)
