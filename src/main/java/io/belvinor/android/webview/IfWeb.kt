/*
 * Wraps an activity's WebView. The constructor applies fixed settings, removes three built-in
 * script interfaces, installs the chrome client chain and an SSL-error client, and links the
 * hybrid handler to an optional UI host. The nested builder collects the WebView and handlers;
 * webView must be assigned before addJsInterface or build, and jkHandlerInterface before build,
 * because both are lateinit. When the activity is a LifecycleOwner, the instance observes it and
 * forwards pause, resume and destroy to the WebView.
 */
package io.belvinor.android.webview

import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.webview.chrome.DelegatingChromeClient
import app.webview.chrome.FileChooserChromeClient
import app.web.SslErrorWebViewClient
import app.core.ui.webview.config.WebConfig
import app.core.ui.webview.config.WebConfigImpl
import app.webview.jkhybrid.JikeHybridBridge as HybridHandler
import app.webview.jkhybrid.JikeOpenHybridBridge as OpenHybridHandler
import app.webview.hybrid.BaseHybridBridge
import app.webview.hybrid.ui.bar.WebUiController
import app.webview.hybrid.ui.bar.WebUiHost

class IfWeb(builder: Builder) : LifecycleObserver {

    private var activity: Activity
    var webView: WebView
    private var webConfig: WebConfig
    val jkHandler: HybridHandler
    private var webUiController: WebUiController? = null

    class Builder(val activity: Activity) {
        lateinit var webView: WebView
        var webChromeClient: DelegatingChromeClient? = null
        var fallbackChromeClient: DelegatingChromeClient? = null
        var jsHandlerConfig: WebUiHost? = null
        lateinit var jkHandlerInterface: HybridHandler
        lateinit var jkOpenHandlerInterface: OpenHybridHandler

        /**
         * Registers js on the builder's webView at once, under the name its getHybridType returns;
         * injected objects only appear to pages after the next load.
         */
        fun addJsInterface(js: BaseHybridBridge): Builder {
            webView.addJavascriptInterface(js, js.getHybridType())
            return this
        }

        fun addHandlerInterface(js: BaseHybridBridge) = addJsInterface(js)

        fun build() = IfWeb(this)
    }

    /** The page's UI settings (from its URL query and rg_webview_ui_config) and their host. */
    val webUiHandler: WebUiController? get() = webUiController

    /**
     * Settings are applied before clients and handlers are attached. The UI controller and the
     * handler's host actions are set only when jsHandlerConfig is given; otherwise webUiHandler
     * stays null.
     */
    init {
        activity = builder.activity
        webView = builder.webView
        webConfig = WebConfigImpl()
        configWebView()

        setWebView(builder)

        jkHandler = builder.jkHandlerInterface

        builder.jsHandlerConfig?.let {
            webUiController = WebUiController(it)
            jkHandler.hostActions = it
        }
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    private fun setWebView(builder: Builder) {
        // Removes the built-in interface names kept in the companion; bridges added through the
        // builder use other names and remain.
        webView.removeJavascriptInterface(WEBVIEW_INTERNAL_JAVASCRIPT_BRIDGE_NAME)
        webView.removeJavascriptInterface(WEBVIEW_INTERNAL_ACCESSIBILITY_BRIDGE_NAME)
        webView.removeJavascriptInterface(WEBVIEW_INTERNAL_ACCESSIBILITY_TRAVEAL_BRIDGE_NAME)
        // The file-chooser client ends up either alone or as the delegate of the topmost ancestor
        // of the supplied client. For a client A whose parent is B, and B has no parent, B
        // receives it.
        val fileChooserClient: DelegatingChromeClient = FileChooserChromeClient()
        webView.webChromeClient =
            builder.webChromeClient?.also { client ->
                // Walk up to the root of the client chain and hand it the file chooser
                var root: DelegatingChromeClient? = client
                while (root?.parent != null) {
                    root = root.parent
                }
                root?.delegate = fileChooserClient
            } ?: fileChooserClient
        webView.webViewClient = SslErrorWebViewClient()
    }

    /**
     * Stores the WebView's settings and context on webConfig, then reads them back into a local so
     * every later line changes that same settings object.
     */
    private fun configWebView() = webConfig.run {
        settings = webView.settings
        context = webView.context
        val settings = settings
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.setAppCachePath(context.cacheDir.path)
        // A null user agent makes WebView fall back to its default string.
        settings.userAgentString = null
        settings.setSavePassword(false)
        settings.setAllowFileAccess(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setGeolocationEnabled(true)

        settings.setMediaPlaybackRequiresUserGesture(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After destroy the WebView must not be used, yet this object keeps its reference, so
        // nothing should call into it after ON_DESTROY.
        webView.removeAllViews()
        webView.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // resumeTimers acts on every WebView in the process, not only this one.
        webView.onResume()
        webView.resumeTimers()
    }

    companion object {
        /**
         * Where [url] loads from: with the system property backend.url set (runs and tests), pages of the
         * placeholder hosts the app names (*.example) come from the backend replacement's /pages/<host><path>.
         */
        fun pageUrl(url: String): String {
            // Without the property the URL is returned as is, and a URL whose host is missing or
            // does not end in .example is unchanged too. For backend B and a URL with host
            // shop.example, path /a/b and query x=1, the result is B/pages/shop.example/a/b?x=1;
            // the scheme, port and fragment are dropped.
            val backend = System.getProperty("backend.url") ?: return url
            val uri = android.net.Uri.parse(url)
            if (uri.host?.endsWith(".example") != true) return url
            return backend + "/pages/" + uri.host + uri.encodedPath.orEmpty() + (uri.encodedQuery?.let { "?$it" } ?: "")
        }

        /**
         * The name of the interface for accessing Javascript functionality
         */
        const val WEBVIEW_INTERNAL_JAVASCRIPT_BRIDGE_NAME = "searchBoxJavaBridge_"

        /**
         * The name of the interface for accessing WebViewAccessibility functionality
         */
        const val WEBVIEW_INTERNAL_ACCESSIBILITY_BRIDGE_NAME = "accessibility"

        /**
         * The name of the interface for accessing AccessibilityInjectorTraversal functionality
         */
        const val WEBVIEW_INTERNAL_ACCESSIBILITY_TRAVEAL_BRIDGE_NAME = "accessibilityTraversal"
    }
}
