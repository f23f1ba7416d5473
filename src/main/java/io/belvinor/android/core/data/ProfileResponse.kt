/*
 * Success response carrying the user's profile, which is null by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class ProfileResponse(val userInfo: User? = null) : SuccessResponse()
