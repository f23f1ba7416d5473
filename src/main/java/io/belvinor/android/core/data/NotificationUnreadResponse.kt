/*
 * Success response wrapping the unread notification count, with data null by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class NotificationUnreadResponse(
        val data: NotificationUnread? = null
) : SuccessResponse()
