package app.signature

import android.content.Context
import android.widget.Toast

/**
 * Posted on the main thread when a signing certificate does not match: tells the user this build
 * is not the genuine one before the process exits.
 */
class PhotoTouchCallback(private val context: Context) : Runnable {
    override fun run() {
        Toast.makeText(context, "应用签名校验失败，即将退出", Toast.LENGTH_LONG).show()
    }
}
