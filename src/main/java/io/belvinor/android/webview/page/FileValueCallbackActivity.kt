/*
 * Bridges a WebView file chooser to the system document picker through a short-lived activity. The
 * caller stores a ValueCallback in the companion field and starts this activity with the chooser
 * intent in the "data" extra. onCreate launches that intent as ACTION_OPEN_DOCUMENT.
 * onActivityResult takes persistable access to the chosen document, hands the parsed Uris to the
 * callback and finishes. The callback is cleared only when the activity is really finishing, so it
 * survives recreation.
 */
package io.belvinor.android.webview.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

class FileValueCallbackActivity : Activity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resolver = applicationContext.contentResolver
        data?.data?.let { uri ->
            try {
                // Read and write access is tried first; if that is refused with a
                // SecurityException, read-only access is taken instead.
                resolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // parseResult turns the result code and intent into the Uri array, or null, that the
        // WebView callback expects.
        fileCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the picker launched earlier is still open and delivers its result here.
        if (savedInstanceState != null) return

        val chooserIntent: Intent? = this.intent.getParcelableExtra("data")

        // With no chooser intent the callback still gets null, so the page's file input does not
        // wait forever.
        if (chooserIntent == null) {
            fileCallback?.onReceiveValue(null)
            finish()
            return
        }

        try {
            chooserIntent.action = Intent.ACTION_OPEN_DOCUMENT
            // The request code is masked to 16 bits, so a hash of 0x12345678 becomes 0x5678; the
            // result handler does not check it.
            startActivityForResult(chooserIntent, chooserIntent.hashCode() and 0xffff)
        } catch (e: Exception) {
            fileCallback?.onReceiveValue(null)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) fileCallback = null
    }

    companion object {

        @JvmField
        var fileCallback: ValueCallback<Array<Uri>>? = null
    }
}
