/*
 * Bridge for the JikeOpenHybrid namespace; it registers no handlers and has no host actions.
 */
package app.webview.jkhybrid

import android.webkit.WebView
import app.webview.hybrid.BaseHybridBridge

/**
 * hybrid bridge
 */
class JikeOpenHybridBridge(webView: WebView) : BaseHybridBridge(webView) {
  override fun getHybridType(): String {
    return "JikeOpenHybrid"
  }
}
