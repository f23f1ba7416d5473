package app.profile.edit2

import i.g.a.a.t

/**
 * Calls t.a no matter what shouldShow holds.
 */
internal object DeleteSuccessToast : (Boolean) -> Unit {
   override fun invoke(shouldShow: Boolean) {
       t.a("删除成功\uD83D\uDE06", 0)
   }
}
