package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

/**
 * Calls ToastUtils.showShort no matter what shouldShow holds.
 */
internal object DeleteSuccessToast : (Boolean) -> Unit {
   override fun invoke(shouldShow: Boolean) {
       ToastUtils.showShort("删除成功\uD83D\uDE06")
   }
}
