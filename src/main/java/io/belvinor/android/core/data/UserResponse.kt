/*
 * Success response with a sign-up flag and an optional user, which is null by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class UserResponse(
  val isSignUp: Boolean = false,
  val user: User? = null
) : SuccessResponse()
