/*
 * Success response for an avatar upload with two pass flags, an error toast text and an optional
 * user.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class UploadAvatarResponse(
    val passVerification: Boolean = false,
    val passDetection: Boolean = false,
    val errorToast: String = "",
    val userInfo: User? = null
) : SuccessResponse()
