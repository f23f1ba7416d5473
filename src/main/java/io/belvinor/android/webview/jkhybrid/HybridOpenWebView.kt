/*
 * Carries one url string; @Keep preserves its class and property names during shrinking.
 */
package io.belvinor.android.webview.jkhybrid

import androidx.annotation.Keep

@Keep
data class HybridOpenWebView(
    var url: String
)
