/*
 * Forwards a tap on the close button to the view's ivCloseClickListener.
 */
package app.commercial.recharge

import android.content.Context
import android.view.View
import io.belvinor.match.commercial.RechargeDialogView

/**
 * 关闭点击
 */
internal class CloseClickHandler(private val view: RechargeDialogView, private val context: Context) : (View) -> Unit {

    override operator fun invoke(it: View) {
        view.ivCloseClickListener.invoke()
    }
}
