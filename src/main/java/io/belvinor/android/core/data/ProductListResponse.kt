/*
 * List of products plus the id of the product to preselect.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class ProductListResponse(
        val defaultSelectedProductId: String
) : ListResponse<ProductResponse>()
