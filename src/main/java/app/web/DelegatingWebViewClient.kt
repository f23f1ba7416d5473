/*
 * Forwards WebViewClient callbacks to an optional delegate that can be reassigned, and uses the
 * platform default only when no delegate is set. Subclasses can override single callbacks and
 * still inherit forwarding for the rest.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

open class DelegatingWebViewClient(var delegate: WebViewClient? = null) : WebViewClient() {
    override fun onLoadResource(view: WebView, url: String) {
        // With a delegate set, delegate?.call yields Unit, which is non-null, so super is skipped.
        // Super runs only when delegate is null.
        delegate?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        delegate?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        delegate?.onScaleChanged(view, oldScale, newScale) ?: super.onScaleChanged(view, oldScale, newScale)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // Unlike the other callbacks, a null response from the delegate also falls through to
        // super's default handling.
        return delegate?.shouldInterceptRequest(view, request)
            ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // The delegate's Boolean result is never null, so super is consulted only when no delegate
        // is set.
        return delegate?.shouldOverrideUrlLoading(view, request)
            ?: super.shouldOverrideUrlLoading(view, request)
    }
}
