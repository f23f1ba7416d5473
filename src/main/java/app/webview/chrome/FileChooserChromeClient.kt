/*
 * Opens the file picker through FileValueCallbackActivity instead of the delegate, passing along
 * the chooser intent that WebView builds from the page's request. Every other callback still goes
 * through the inherited delegate forwarding.
 */
package app.webview.chrome

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import io.belvinor.android.webview.page.FileValueCallbackActivity

class FileChooserChromeClient : DelegatingChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val ctx = webView.context
        val intent = fileChooserParams.createIntent()

        // the activity hands the picked files back through this callback
        FileValueCallbackActivity.fileCallback = filePathCallback
        val targetIntent = Intent(ctx, FileValueCallbackActivity::class.java)
            .putExtra("data", intent)
        ctx.startActivity(targetIntent)
        // True tells WebView that filePathCallback will be invoked later, here by the activity.
        return true
    }
}
