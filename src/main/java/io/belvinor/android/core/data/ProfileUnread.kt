/*
 * Count of unread profile items, zero by default.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class ProfileUnread(val count: Int = 0)
