/*
 * Stores the response's user as the current user, skipping responses with none.
 */
package app.user2

import io.belvinor.android.core.data.UserResponse
import io.reactivex.functions.Consumer

object UserConsumer : Consumer<UserResponse> {

  override fun accept(t: UserResponse) {
    t.user?.let { CurrentUserLiveData.getInstance().value = it }
  }
}
