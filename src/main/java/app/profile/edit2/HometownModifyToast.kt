package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

internal object HometownModifyToast : (Boolean) -> Unit {
   override fun invoke(shouldShow: Boolean) {
      // Calls ToastUtils.showShort only when updateHometown passed true.
      if (shouldShow) {
         ToastUtils.showShort("修改家乡成功\uD83D\uDE06")
      }
   }
}
