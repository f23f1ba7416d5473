package app.user2

import androidx.lifecycle.ViewModel
import app.event.KilledPopupEvent
import app.event.UserUpdateEvent
import app.net.NetworkHub
import app.user.UserSession
import b.c.o
import io.belvinor.android.core.data.ProfileResponse
import io.belvinor.android.core.data.User

class ProfileViewModel : ViewModel() {

  private object UserUpdateConsumer : b.c.d0.e<User> {
    override fun accept(t: User) {
      CurrentUserLiveData.getInstance().value = t
    }
  }

  private class ProfileUpdateConsumer(
      private val updateType: Int
  ) : b.c.d0.e<ProfileResponse> {
    /**
     * A null userInfo leaves the user unchanged and posts no events.
     */
    override fun accept(t: ProfileResponse) {
      t.userInfo?.let {
        // Value is set before UserUpdateEvent is posted, so event handlers find session and cache
        // already updated.
        CurrentUserLiveData.getInstance().value = it
        z3.b.a.c.b().f(UserUpdateEvent(it, updateType))
        // Only a revived user gets the toast and KilledPopupEvent(false, null).
        if (it.newRevival) {
          i.g.a.a.t.a("更新完成，复活成功", 0)
          z3.b.a.c.b().f(KilledPopupEvent(false, null))
        }
      }
    }
  }

  private val userSession = UserSession.holder.getInstance()

  /**
   * The user id is read from the session when fetchUser is called, not at subscription.
   */
  fun fetchUser(): o<User> {
    return NetworkHub.client.newPostRequest("/1.0/profile/getOne", User::class.java)
        .addParam("userId", userSession.getUserId())
        .asObservable()
        .h(UserUpdateConsumer, b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c)
  }

  /**
   * updateType defaults to -1 and is carried unchanged into UserUpdateEvent.
   */
  fun updateProfile(
      paramsMap: Map<String, Any>,
      updateType: Int = -1
  ): o<ProfileResponse> = NetworkHub.client.newPostRequest("/1.0/profile/update", ProfileResponse::class.java)
      .addParams(paramsMap)
      .asObservable()
      .h(ProfileUpdateConsumer(updateType), b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c)
}
