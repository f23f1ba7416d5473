/*
 * Open list response whose items are trading records; it adds no fields.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
open class TradingRecordListResponse : ListResponse<TradingRecord>()
