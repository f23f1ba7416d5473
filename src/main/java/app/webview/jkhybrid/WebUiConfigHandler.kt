/*
 * Applies a page's UI config to the host in one pass. It sets header and footer visibility,
 * optional header colors, long-press, share icon, shadow and pan-back.
 */
package app.webview.jkhybrid

import android.view.View
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import app.webview.hybrid.GsonHolder as HybridJson
import io.belvinor.android.webview.hybrid.method.HybridAction
import io.belvinor.android.webview.hybrid.scheme.ui.WebUiParam

/**
 * JikeHybrid.rg_webview_ui_config
 */
class WebUiConfigHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        // A payload that fails to convert is dropped without error, which leaves the current UI
        // unchanged.
        val data = runCatching { HybridJson.fromPayload(action.payload, WebUiParam::class.java) }.getOrNull()
        if (data != null) {
            host.getHostActions()?.apply {
                // Only VISIBLE or GONE are sent, never INVISIBLE, so a hidden header or footer
                // also frees its layout space.
                setHeaderVisibility(if (data.displayHeader()) View.VISIBLE else View.GONE)
                setFooterVisibility(if (data.displayFooter()) View.VISIBLE else View.GONE)
                // A color is set only when the config carries a custom one; otherwise the host
                // keeps its current color.
                if (data.hasCustomHeaderForegroundColor()) {
                    setHeaderForegroundColor(data.headerForegroundColor())
                }
                if (data.hasCustomHeaderBackgroundColor()) {
                    setHeaderBackgroundColor(data.headerBackgroundColor())
                }
                // The config states what to disable while the host setters take what to enable,
                // hence the negations.
                setLongPressEnabled(!data.disableLongPress())
                setHeaderShareIconVisible(data.displayHeaderShareIcon())
                setShadowVisible(data.displayShadow())
                setPanBackEnabled(!data.disablePanBack())
            }
        }
    }

}
