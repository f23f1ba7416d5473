package io.app.android.sdk.console.ui

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * Hands the console entry to the JSON viewer page once it has loaded.
 */
class ConsoleWebViewClient(private val activity: Activity, private val message: String) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (activity.isFinishing) return
        view.evaluateJavascript("showJson(${JSONObject.quote(message)})", null)
    }
}
