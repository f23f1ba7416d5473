/*
 * Handles rg_toast by showing the payload's message through the host actions.
 */
package app.webview.jkhybrid

import android.widget.Toast
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import app.webview.hybrid.GsonHolder as HybridJson
import io.belvinor.android.webview.hybrid.method.HybridAction
import io.belvinor.android.webview.jkhybrid.HybridToast

/**
 * JikeHybrid.rg_toast
 */
class ToastHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        // Serializes the payload back to JSON text and parses that into HybridToast; a null result
        // shows no toast.
        val json = HybridJson.gson().toJson(action.payload).trim()
        val data = HybridJson.fromJson(json, HybridToast::class.java)
        if (data != null) {
            // A duration above 2000 maps to LENGTH_LONG and anything else to LENGTH_SHORT, so 2500
            // gives long and 2000 gives short.
            host.getHostActions()?.showToast(data.message, if (data.duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        }
    }

}
