package app.chat.ui

import android.app.Dialog
import b.c.d0.e

class ProfileLoadedCallback<T>(
    private val owner: ProfileDialogHolder,
    private val dialog: Dialog
) : e<T> {
    override fun accept(t: T) {
        // Dismisses the dialog first, then starts the fragment's WeChat exchange.
        dialog.dismiss()
        owner.fragment.exchangeWechat()
    }
}
