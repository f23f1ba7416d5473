/*
 * List response whose items are subscription options; it adds no fields of its own.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class SubscriptionOptionsListResponse : ListResponse<SubscriptionOptionsResponse>()
