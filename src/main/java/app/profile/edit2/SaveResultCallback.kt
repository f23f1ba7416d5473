package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

object SaveResultCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // False stays silent; only a true result shows a message.
        if (p1) {
            ToastUtils.showShort("保存成功\uD83D\uDE06")
        }
    }
}
