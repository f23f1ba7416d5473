package app.user2

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.pref.AppPrefs
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.data.User

/**
 * The logged-in user (UserSession reads and writes it here). A new instance starts with the user
 * stored as AppPrefs.userJson, so the user is kept across a restart; null means logged out.
 */
class CurrentUserLiveData : MutableLiveData<User>() {

  /**
   * Runs on every new user value: the stored JSON and id, in that order. A null user removes them.
   */
  private object UserChangeObserver : Observer<User?> {
    override fun onChanged(t: User?) {
      if (t == null) {
        AppPrefs.userJson.delete()
        AppPrefs.userId.delete()
        return
      }
      AppPrefs.userJson.set(GsonUtils.toJson(t))
      AppPrefs.userId.set(t.id)
    }
  }

  companion object CurrentUserHolder {
    /** Made on first use of this class, which comes after the application has set the store. */
    @JvmField
    val instance = CurrentUserLiveData()

    @MainThread
    @JvmStatic
    fun getInstance(): CurrentUserLiveData {
      return instance
    }

    fun get(): CurrentUserLiveData = instance

    /** The same instance under the names the profile and roam screens use. */
    @JvmStatic
    val ME: CurrentUserLiveData get() = instance

    @JvmStatic
    val holder: CurrentUserLiveData get() = instance
  }

  /** This LiveData itself (the holder's `liveData()`). */
  fun liveData(): CurrentUserLiveData = this

  init {
    AppPrefs.userJson.get().takeIf { it.isNotEmpty() }?.let {
      value = GsonUtils.fromJson(it, User::class.java)
    }
    // Observed without a lifecycle owner and never removed, so persistence runs for every value
    // set anywhere.
    observeForever(UserChangeObserver)
  }
}
