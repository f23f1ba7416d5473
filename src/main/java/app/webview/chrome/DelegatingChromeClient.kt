/*
 * Forwards each WebChromeClient callback it overrides to a replaceable delegate, and falls back to
 * the platform's default behavior when no delegate is set. Every override reads delegate into a
 * local first. If that local is null, it calls the base implementation and returns its result.
 * Otherwise it passes all arguments through unchanged and returns the delegate's answer. A
 * subclass can override a single callback to handle it itself while every other callback still
 * goes to the delegate.
 */
package app.webview.chrome

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

open class DelegatingChromeClient(var client: WebChromeClient? = null) : WebChromeClient() {

  var parent: DelegatingChromeClient? = null

  /**
   * Can be replaced at any time; each callback reads it again, so a change applies from the next
   * callback on.
   */
  var delegate: WebChromeClient? = null

  override fun onGeolocationPermissionsShowPrompt(
    origin: String,
    callback: GeolocationPermissions.Callback
  ) {
    // The local copy is needed because Kotlin cannot smart-cast a mutable property, and it keeps
    // the same delegate for the whole call.
    val delegate = delegate ?: return super.onGeolocationPermissionsShowPrompt(origin, callback)
    delegate.onGeolocationPermissionsShowPrompt(origin, callback)
  }

  override fun onHideCustomView() {
    val delegate = delegate ?: return super.onHideCustomView()
    delegate.onHideCustomView()
  }

  override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
    val delegate = delegate ?: return super.onJsAlert(view, url, message, result)
    return delegate.onJsAlert(view, url, message, result)
  }

  override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
    val delegate = delegate ?: return super.onJsConfirm(view, url, message, result)
    return delegate.onJsConfirm(view, url, message, result)
  }

  override fun onJsPrompt(
    view: WebView,
    url: String,
    message: String,
    defaultValue: String,
    result: JsPromptResult
  ): Boolean {
    val delegate = delegate ?: return super.onJsPrompt(view, url, message, defaultValue, result)
    return delegate.onJsPrompt(view, url, message, defaultValue, result)
  }

  override fun onProgressChanged(view: WebView, progress: Int) {
    val delegate = delegate ?: return super.onProgressChanged(view, progress)
    delegate.onProgressChanged(view, progress)
  }

  override fun onReceivedIcon(view: WebView, icon: Bitmap) {
    val delegate = delegate ?: return super.onReceivedIcon(view, icon)
    delegate.onReceivedIcon(view, icon)
  }

  override fun onReceivedTitle(view: WebView, title: String) {
    val delegate = delegate ?: return super.onReceivedTitle(view, title)
    delegate.onReceivedTitle(view, title)
  }

  override fun onRequestFocus(view: WebView) {
    val delegate = delegate ?: return super.onRequestFocus(view)
    delegate.onRequestFocus(view)
  }

  override fun onShowCustomView(view: View, callback: CustomViewCallback) {
    val delegate = delegate ?: return super.onShowCustomView(view, callback)
    delegate.onShowCustomView(view, callback)
  }

  /**
   * The returned Boolean tells WebView whether filePathCallback will be invoked, either by the
   * delegate or by the base handling.
   */
  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: FileChooserParams
  ): Boolean {
    val delegate = delegate
      ?: return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
  }
}
