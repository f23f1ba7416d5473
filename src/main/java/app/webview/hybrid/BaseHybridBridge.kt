/*
 * Two-way message channel between a WebView page and native handlers, keyed by a namespace that
 * each subclass names. Page messages arrive as JSON in nativeDispatch, are parsed into a
 * HybridAction, and are routed by its type to the registered handler. Native messages go out
 * through dispatchAction, which runs a call to the page's webDispatch function.
 */
package app.webview.hybrid

import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.guide.listener.AttachCallbacks
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import app.webview.hybrid.ui.bar.WebUiHost
import io.belvinor.android.webview.hybrid.method.HybridAction
import java.util.HashMap

/**
 * hybrid bridge base class
 */
abstract class BaseHybridBridge(
  private val webView: WebView
) : HybridHost {
  // handler map
  private val jsHandlerMap = HashMap<String, HybridHandler>()

  init {
    webView.addOnAttachStateChangeListener(
      AttachCallbacks(
        enterAction = null,
        exitAction = DetachCallback()
      )
    )
  }

  abstract fun getHybridType(): String

  override fun getContext(): Context {
    return webView.context
  }

  override fun getHostActions(): WebUiHost? {
    return null
  }

  override fun getUrl(): String? = webView.url

  override fun registerHandler(
    method: String,
    jsHandler: HybridHandler,
    hybridType: String
  ) {
    // Handlers for another namespace are dropped silently, and registering the same method twice
    // keeps the later handler.
    if (hybridType == getHybridType()) {
      jsHandlerMap[method] = jsHandler
    }
  }

  override fun dispatchAction(action: HybridAction) {
    // For JikeHybrid this gives window.JikeHybrid.webDispatch &&
    // window.JikeHybrid.webDispatch({...}); the && skips the call when the page has no
    // webDispatch.
    val script = String.format(
      "window.${getHybridType()}.webDispatch && window.${getHybridType()}.webDispatch(%s)",
      GsonHolder.GSON.toJson(action)
    )
    Log.i("IfWeb", "dispatch ${action.type}")
    try {
      val jsFunction = String.format("javascript:%s", script)
      webView.loadUrl(jsFunction)
    } catch (ignore: Exception) {
    }
  }

  @JavascriptInterface
  fun nativeDispatch(jsonStr: String) {
    // JavascriptInterface methods run on a WebView background thread, so handling is posted to the
    // view's UI thread.
    webView.post {
      Log.i("IfWeb", jsonStr)
      // Malformed JSON yields null and is dropped, and so is any type with no registered handler.
      val action = runCatching { GsonHolder.GSON.fromJson(jsonStr, HybridAction::class.java) }.getOrNull()
      if (action != null) {
        jsHandlerMap[action.type]?.handle(action)
      }
    }

  }

  inner class DetachCallback : (View) -> Unit {
    override fun invoke(v: View) {
      jsHandlerMap.values.forEach { }
    }
  }
}
