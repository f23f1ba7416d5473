/*
 * Carries a toast message, a duration and a status string, unrenamed under @Keep.
 */
package io.belvinor.android.webview.jkhybrid

import androidx.annotation.Keep

@Keep
data class HybridToast(
    var message: String,
    var duration: Int,
    var status: String
)
