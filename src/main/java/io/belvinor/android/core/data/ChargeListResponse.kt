/*
 * Lists charge options, adding a charged flag that defaults to true and a default option id.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class ChargeListResponse(
    val charged: Boolean = true,
    val defaultSelectedOptionId: String
) : ListResponse<ChargeOptionResponse>()
