package app.webview.hybrid.handler

import android.content.Context
import app.webview.hybrid.ui.bar.WebUiHost
import io.belvinor.android.webview.hybrid.method.HybridAction

interface HybridHost {
  fun getContext(): Context

  fun registerHandler(method: String, jsHandler: HybridHandler, hybridType: String)

  fun dispatchAction(action: HybridAction)

  fun getHostActions(): WebUiHost?

  /** The address of the page that sent the action. */
  fun getUrl(): String?
}
