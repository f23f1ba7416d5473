package app.profile.edit2

import i.g.a.a.t

internal object HometownModifyToast : (Boolean) -> Unit {
   override fun invoke(shouldShow: Boolean) {
      // Calls t.a only when updateHometown passed true.
      if (shouldShow) {
         t.a("修改家乡成功\uD83D\uDE06", 0)
      }
   }
}
