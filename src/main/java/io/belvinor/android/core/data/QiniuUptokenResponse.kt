/*
 * Wraps an upload token string in a success response; the token defaults to empty.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class QiniuUptokenResponse(
  val token: String = ""
) : SuccessResponse()
