package app.user2

import io.belvinor.android.core.data.UserResponse

object UserConsumer : b.c.d0.e<UserResponse> {

  override fun accept(t: UserResponse) {
    // A response without a user is ignored.
    t.user?.let { CurrentUserLiveData.getInstance().value = it }
  }
}
