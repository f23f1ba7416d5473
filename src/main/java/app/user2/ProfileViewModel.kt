/*
 * ViewModel that fetches and updates the current user's profile over the network and writes each
 * returned user into CurrentUserLiveData. Updates also post a UserUpdateEvent tagged with the
 * caller's update type. A revived user additionally gets a toast and a KilledPopupEvent. Responses
 * without userInfo change nothing.
 */
package app.user2

import androidx.lifecycle.ViewModel
import app.event.KilledPopupEvent
import app.event.UserUpdateEvent
import app.net.NetworkHub
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.ProfileResponse
import io.belvinor.android.core.data.User
import org.greenrobot.eventbus.EventBus

class ProfileViewModel : ViewModel() {

  private object UserUpdateConsumer : Consumer<User> {
    override fun accept(t: User) {
      CurrentUserLiveData.getInstance().value = t
    }
  }

  private class ProfileUpdateConsumer(
      private val updateType: Int
  ) : Consumer<ProfileResponse> {
    override fun accept(t: ProfileResponse) {
      t.userInfo?.let {
        CurrentUserLiveData.getInstance().value = it
        EventBus.getDefault().post(UserUpdateEvent(it, updateType))
        if (it.newRevival) {
          ToastUtils.showShort("更新完成，复活成功")
          EventBus.getDefault().post(KilledPopupEvent(false, null))
        }
      }
    }
  }

  /**
   * Obtained once when the ViewModel is created; fetchUser reads its userId on each call.
   */
  private val userSession = UserSession.holder.getInstance()

  fun fetchUser(): Observable<User> {
    return NetworkHub.client.newPostRequest("/1.0/profile/getOne", User::class.java)
        .addParam("userId", userSession.userId)
        .asObservable()
        .doOnNext(UserUpdateConsumer)
  }

  /**
   * updateType defaults to -1 and is only passed through to UserUpdateEvent; it does not change
   * the request parameters.
   */
  fun updateProfile(
      paramsMap: Map<String, Any>,
      updateType: Int = -1
  ): Observable<ProfileResponse> = NetworkHub.client.newPostRequest("/1.0/profile/update", ProfileResponse::class.java)
      .addParams(paramsMap)
      .asObservable()
      .doOnNext(ProfileUpdateConsumer(updateType))
}
