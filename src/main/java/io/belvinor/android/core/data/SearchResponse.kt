/*
 * A list response whose items are search results with id, name and location.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class SearchResponse : ListResponse<SearchResult>()
