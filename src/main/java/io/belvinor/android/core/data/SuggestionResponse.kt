/*
 * Success response holding a mutable list of suggestion strings, empty by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class SuggestionResponse(
  val suggestions: MutableList<String> = mutableListOf()
) : SuccessResponse()
