/*
 * An open ListResponse of ChargeRecord that subclasses may extend.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
open class ChargesRecordListResponse : ListResponse<ChargeRecord>()
