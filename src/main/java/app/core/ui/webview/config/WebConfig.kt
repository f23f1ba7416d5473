package app.core.ui.webview.config

import android.content.Context
import android.webkit.WebSettings

/** The WebView's settings and context that IfWeb configures. */
interface WebConfig {
    var settings: WebSettings
    var context: Context
}

class WebConfigImpl : WebConfig {
    override lateinit var settings: WebSettings
    override lateinit var context: Context
}
