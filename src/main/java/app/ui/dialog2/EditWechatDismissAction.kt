package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.DialogTrack

/** The cancel button of the WeChat id dialog: closes it and tracks the cancel. */
class EditWechatDismissAction(
    private val context: Context,
    private val dialog: Dialog,
    private val title: String,
    private val track: DialogTrack
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        AppUtils.findPageNameProvider(context)?.let { AppUtils.trackDialogCancel(it, title, track) }
    }
}
