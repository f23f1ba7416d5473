/*
 * List response whose items are Notification records, with no extra fields.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.ListResponse

@Keep
class NotificationResponse : ListResponse<Notification>()
