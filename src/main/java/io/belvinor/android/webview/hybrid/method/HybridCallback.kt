/*
 * Holds a callback's action type and context; it counts as valid only once an action type is set.
 */
package io.belvinor.android.webview.hybrid.method

import androidx.annotation.Keep

@Keep
class HybridCallback {
    var actionType: String? = null
    var context: Any? = null
    companion object Companion

    fun isValid(): Boolean {
        return actionType != null
    }
}
