/*
 * Stores each emitted user as the current user in CurrentUserLiveData.
 */
package app.user2

import io.belvinor.android.core.data.User
import io.reactivex.functions.Consumer

object CurrentUserConsumer : Consumer<User> {

  override fun accept(t: User) {
    CurrentUserLiveData.getInstance().value = t
  }
}
