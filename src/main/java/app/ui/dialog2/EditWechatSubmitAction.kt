package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import app.guide.bubble.AppUtils
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.DialogTrack

/**
 * The ok button of the WeChat id dialog: an entered id goes to onSubmit with the dialog (which
 * closes it once saved); an empty one only asks for it.
 */
class EditWechatSubmitAction(
    private val context: Context,
    private val onSubmit: (String, Dialog) -> Unit,
    private val dialog: Dialog,
    private val title: String,
    private val track: DialogTrack
) : (String) -> Unit {
    override fun invoke(text: String) {
        val wechat = text.trim()
        if (wechat.isEmpty()) {
            ToastUtils.showShort("请填写微信号")
            return
        }
        AppUtils.findPageNameProvider(context)?.let { AppUtils.trackDialogConfirm(it, title, track) }
        onSubmit(wechat, dialog)
    }
}
