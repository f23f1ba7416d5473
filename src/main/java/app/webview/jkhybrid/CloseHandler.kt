/*
 * Handles rg_close by asking the host actions to close; nothing happens when the host has none.
 */
package app.webview.jkhybrid

import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import io.belvinor.android.webview.hybrid.method.HybridAction

/**
 * JikeHybrid.rg_close
 */
class CloseHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        host.getHostActions()?.close()
    }

}
