/*
 * Settles a pending SSL error when a dialog button is clicked: kind 0 lets the load proceed, kind
 * 1 cancels it, and any other kind throws.
 */
package app.web

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslDialogClickListener(
    private val kind: Int,
    private val handler: SslErrorHandler
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 ->
                handler.proceed()
            1 ->
                handler.cancel()
            else -> throw NullPointerException()
        }
    }
}
