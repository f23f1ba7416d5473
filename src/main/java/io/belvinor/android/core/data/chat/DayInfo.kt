/*
 * Parcelable progress pair: a mutable current value against a fixed total.
 */
package io.belvinor.android.core.data.chat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DayInfo(
  var current: Float = 0f,
  val total: Float = 0f
) : Parcelable
