package app.commercial.recharge

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Consumer
import com.blankj.utilcode.util.ToastUtils

/**
 *  Description: Consumer that displays an error message when a purchase
 *  request fails. Ensures the dialog is dismissed and notifies the user.
 */
class PurchaseErrorConsumer<T>(private val dialog: AlertDialog) :
    Consumer<T> {
    override fun accept(t: T) {
        // Dismissed before the message so the dialog does not stay open after a failed exchange.
        dialog.dismiss()
        ToastUtils.showShort("兑换失败，请稍后重试")
    }
}
