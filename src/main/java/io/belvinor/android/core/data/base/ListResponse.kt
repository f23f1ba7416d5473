package io.belvinor.android.core.data.base

import androidx.annotation.Keep

/**
 * A page of a list; loadMoreKey is sent back to fetch the next page and is null on the last one.
 */
@Keep
open class ListResponse<T>(
    var data: MutableList<T> = mutableListOf(),
    var loadMoreKey: Any? = null
) : SuccessResponse()
