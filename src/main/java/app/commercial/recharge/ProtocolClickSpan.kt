package app.commercial.recharge

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.match.commercial.RechargeDialogView

/**
 *  Description: ClickableSpan that opens the recharge protocol web page when the
 *  text within the dialog is clicked.
 */
class ProtocolClickSpan(private val dialogView: RechargeDialogView) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        AppUtils.openWebView(
            dialogView.context,
            "https://post.example/%e5%85%85%e5%80%bc%e6%9c%8d%e5%8a%a1%e5%8d%8f%e8%ae%ae/"
        )
    }

    /**
     * Left empty so the text keeps the paint's current look instead of ClickableSpan's default
     * underline and link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        // do nothing
    }
}
