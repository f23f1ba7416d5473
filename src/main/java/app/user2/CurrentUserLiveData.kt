package app.user2

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.pref.AppPrefs
import app.user.UserCache
import app.user.UserSession
import io.belvinor.android.core.data.User

class CurrentUserLiveData : LiveData<User>() {

  /**
   * Runs on every new user value: session, cache, then the stored JSON and id, in that order.
   */
  private object UserChangeObserver : Observer<User> {
    override fun onChanged(t: User) {
      UserSession.holder.getInstance().user = t
      UserCache.currentUser = t
      AppPrefs.userJson.set(i.g.a.a.g.c(t))
      AppPrefs.userId.set(t.id)
    }
  }

  companion object CurrentUserHolder {
    private var instance: CurrentUserLiveData? = null

    @MainThread
    fun getInstance(): CurrentUserLiveData {
      return instance ?: CurrentUserLiveData().also { instance = it }
    }
  }

  init {
    // Observed without a lifecycle owner and never removed, so persistence runs for every value
    // set anywhere.
    observeForever(UserChangeObserver)
  }
}
