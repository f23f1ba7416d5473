/*
 * Carries an error code, zero by default, and an optional description.
 */
package io.belvinor.android.webview.hybrid.method

import androidx.annotation.Keep

@Keep
class HybridError {
    var code: Int = 0
    var description: String? = null

    companion object Companion
}
