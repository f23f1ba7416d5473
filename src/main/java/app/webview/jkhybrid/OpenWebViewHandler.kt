/*
 * Handles rg_open_webview by opening the payload's url through the host actions.
 */
package app.webview.jkhybrid

import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import app.webview.hybrid.GsonHolder as HybridJson
import io.belvinor.android.webview.hybrid.method.HybridAction
import io.belvinor.android.webview.jkhybrid.HybridOpenWebView

/**
 * JikeHybrid.rg_open_webview
 */
class OpenWebViewHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        // Round-trips the payload through a Gson JSON tree, so the maps Gson parsed become a typed
        // object; a null result opens nothing.
        val data = HybridJson.fromPayload(action.payload, HybridOpenWebView::class.java)
        if (data != null) {
            host.getHostActions()?.openWebView(data.url)
        }
    }

}
