/*
 * One search hit, given as an id, a name and a location. As a data class it compares by value.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class SearchResult(
  val id: String = "",
  val name: String = "",
  val location: String = ""
)
