package app.user2

import io.belvinor.android.core.data.User

object CurrentUserConsumer : b.c.d0.e<User> {

  override fun accept(t: User) {
    // Setting the value runs the UserChangeObserver persistence step.
    CurrentUserLiveData.getInstance().value = t
  }
}
