package app.chat.ui

import android.app.Dialog
import io.reactivex.functions.Consumer

class WechatSavedConsumer<T>(
    private val owner: ProfileDialogHolder,
    private val dialog: Dialog
) : Consumer<T> {
    override fun accept(t: T) {
        // Dismisses the dialog first, then starts the fragment's WeChat exchange.
        dialog.dismiss()
        owner.fragment.exchangeWechat()
    }
}
