package app.user2

import app.event.KilledPopupEvent
import app.event.UserUpdateEvent
import io.belvinor.android.core.data.UploadAvatarResponse

object AvatarUploadConsumer : b.c.d0.e<UploadAvatarResponse> {
  /**
   * Same flow as profile updates, with the update type fixed at 0.
   */
  override fun accept(t: UploadAvatarResponse) {
    t.userInfo?.let {
      CurrentUserLiveData.getInstance().value = it
      z3.b.a.c.b().f(UserUpdateEvent(it, 0))
      if (it.newRevival) {
        i.g.a.a.t.a("更新完成，复活成功", 0)
        z3.b.a.c.b().f(KilledPopupEvent(false, null))
      }
    }
  }
}
