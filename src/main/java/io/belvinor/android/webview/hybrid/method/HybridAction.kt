/*
 * Describes one hybrid bridge call: a type, a payload and optional callback, error flag and meta
 * data.
 */
package io.belvinor.android.webview.hybrid.method

import androidx.annotation.Keep

@Keep
class HybridAction(var type: String, var payload: Any) {
    var callback: HybridCallback? = null
    var error: Boolean? = null
    var meta: Any? = null

    companion object {
        /**
         * The callback made here carries only context. Its actionType is null, so hasCallback
         * stays false until actionType is set.
         */
        fun create(type: String,
                   payload: Any,
                   context: Any) =
            HybridAction(type, payload).apply {
                this.callback = HybridCallback().also {
                    it.context = context
                }
            }
    }

    fun callbackContext(): Any? = this.callback?.context

    fun callbackType(): String? = this.callback?.actionType

    fun hasCallback(): Boolean = callback != null && callback!!.isValid()
}
