/*
 * Bridge for the JikeHybrid namespace that builds one handler per supported method and registers
 * them all under its own type.
 */
package app.webview.jkhybrid

import android.webkit.WebView
import app.webview.hybrid.BaseHybridBridge
import app.webview.hybrid.ui.bar.WebUiHost

/**
 * 桥接其他协议
 */
class JikeHybridBridge(webView: WebView) : BaseHybridBridge(webView) {

    /**
     * Stays null until the owner sets it; until then the close, toast, open and UI config handlers
     * do nothing.
     */
    @JvmField
    var hostActions: WebUiHost? = null

    private val handlers = mapOf(
            "request_headers" to RequestHeadersHandler(this),
            "rg_webview_ui_config" to WebUiConfigHandler(this),
            "rg_close" to CloseHandler(this),
            "rg_toast" to ToastHandler(this),
            "rg_open_webview" to OpenWebViewHandler(this),
    )

    /**
     * Runs after handlers is built, and passing getHybridType() makes every registerHandler call
     * pass its type check.
     */
    init {
        handlers.forEach { (method, handler) ->
            registerHandler(method, handler, getHybridType())
        }
    }

    override fun getHybridType(): String {
        return "JikeHybrid"
    }

    override fun getHostActions(): WebUiHost? {
        return hostActions
    }
}
