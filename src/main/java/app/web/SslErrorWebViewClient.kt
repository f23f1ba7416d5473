/*
 * Adds SSL error prompting and mailto handling on top of the delegating client. On an SSL error it
 * asks in a dialog whether to continue. For a link whose URL is a bare email address once mailto:
 * is removed, it opens an email app chooser instead of loading the link.
 */
package app.web

import android.app.AlertDialog
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.util.regex.Pattern

open class SslErrorWebViewClient : DelegatingWebViewClient() {

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        val url = error.url ?: ""
        // Picks the dialog's status phrase from the primary error code. Codes not listed get a
        // generic phrase.
        val status = when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> "还未生效"
            SslError.SSL_EXPIRED -> "过期"
            SslError.SSL_IDMISMATCH -> "与主机名不匹配"
            SslError.SSL_UNTRUSTED -> "的认证机构不被信任"
            SslError.SSL_DATE_INVALID -> "超过有效期"
            SslError.SSL_INVALID -> "验证错误"
            else -> "错误"
        }

        // Every dialog path settles the handler: positive proceeds, negative cancels, and backing
        // out of the dialog also cancels.
        AlertDialog.Builder(view.context)
            .setTitle("提示")
            .setMessage("$url\nSSL证书${status}，是否继续访问？")
            .setPositiveButton("确定", SslDialogClickListener(0, handler))
            .setNegativeButton("取消", SslDialogClickListener(1, handler))
            .setOnCancelListener { handler.cancel() }
            .show()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        if (request?.url?.toString() != null) {
            var urlhead = request.url.toString()
            var isStartWithMailto = false

            urlhead = urlhead.replace("mailto:", "")
            val rexp =
                Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")
            val tmpMatcher = rexp.matcher(urlhead)
            if (tmpMatcher.matches()) {
                isStartWithMailto = true
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(urlhead))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                view.context.startActivity(Intent.createChooser(intent, "请选择邮件发送软件"))
            }

            if (isStartWithMailto) {
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
