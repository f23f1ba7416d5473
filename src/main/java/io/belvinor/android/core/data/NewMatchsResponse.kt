/*
 * List response of users that also carries a count, zero by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class NewMatchsResponse(
        val count: Int = 0
) : ListResponse<User>()
