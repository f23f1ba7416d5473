/*
 * A success response carrying a result string and an optional user, which is null by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class FaceResponse(
    val result: String = "",
    val userInfo: User? = null,
) : SuccessResponse()
