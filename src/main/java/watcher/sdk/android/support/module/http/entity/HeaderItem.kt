package watcher.sdk.android.support.module.http.entity

import androidx.annotation.Keep

/**
 * One header line of a captured call, stored as JSON in HttpCapture.
 */
@Keep
data class HeaderItem(val name: String, val value: String)
