/*
 * Shows a string passed in the intent extra "data" inside a WebView that loads the bundled
 * json.html page. ConsoleWebViewClient receives the string. The screen fades in when it opens and
 * fades out when it closes.
 */
package io.belvinor.android.sdk.console.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import io.app.android.sdk.console.ui.ConsoleWebViewClient
import io.belvinor.android.sdk.console.R

class ConsoleActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun finish() {
        // Applying the same fade here makes the closing animation match the one used on open.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setContentView(R.layout.activity_console)
        // A missing extra becomes an empty string, so the client never receives null.
        val message = intent.getStringExtra("data") ?: ""
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            // This is a static setting, so it enables debugging for every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true)
            setBackgroundColor(android.graphics.Color.TRANSPARENT);
            // The client is set before loadUrl so that it sees the page events for json.html.
            webViewClient = ConsoleWebViewClient(this@ConsoleActivity, message)
            loadUrl("file:///android_asset/json.html")
        }
    }
}
