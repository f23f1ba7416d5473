/*
 * Holds only the id of a created order, empty by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateOrderResponse(
    val id: String = ""
)
