/*
 * Applies an avatar upload result. The returned user becomes the current user and a
 * UserUpdateEvent of type 0 is posted; a revived user also gets a toast and a KilledPopupEvent.
 * Nothing happens when userInfo is null.
 */
package app.user2

import app.event.KilledPopupEvent
import app.event.UserUpdateEvent
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.UploadAvatarResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object AvatarUploadConsumer : Consumer<UploadAvatarResponse> {
  override fun accept(t: UploadAvatarResponse) {
    t.userInfo?.let {
      CurrentUserLiveData.getInstance().value = it
      EventBus.getDefault().post(UserUpdateEvent(it, 0))
      if (it.newRevival) {
        ToastUtils.showShort("更新完成，复活成功")
        EventBus.getDefault().post(KilledPopupEvent(false, null))
      }
    }
  }
}
