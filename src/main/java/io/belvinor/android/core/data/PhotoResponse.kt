/*
 * List response whose items are Picture objects, with no extra fields.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.android.core.data.base.Picture

@Keep
class PhotoResponse : ListResponse<Picture>()
