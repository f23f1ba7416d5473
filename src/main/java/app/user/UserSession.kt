package app.user

import app.net.NetworkHub
import app.pref.AppPrefs
import app.user2.CurrentUserLiveData
import io.belvinor.android.core.data.User

/**
 * The logged-in user of this process: one session, reached under the names its callers use
 * (also LoginManager, AccountManager, UserManager, CurrentUserHolder). The user is kept by
 * CurrentUserLiveData, which stores it and reads it back after a restart; being logged in means
 * the network client holds an access token. Logout sets the user to null and drops the tokens.
 */
class UserSession private constructor() {

  var user: User?
    get() = CurrentUserLiveData.getInstance().value
    set(value) {
      CurrentUserLiveData.getInstance().value = value
    }

  var currentUser: User? by this::user

  val userId: String
    get() = user?.id.orEmpty()

  fun userId(): String = userId

  fun isLogin(): Boolean = NetworkHub.defaultConfig.getToken().isNotEmpty()

  val isLoggedIn: Boolean
    get() = isLogin()

  /** Set for an account signed up in this run. */
  var isNewRole: Boolean = false

  /** A paid (BASIC) membership; premium and VIP name the same. */
  fun isBasicMember(): Boolean = user?.membership.equals("BASIC", ignoreCase = true)

  fun isPremium(): Boolean = isBasicMember()

  fun isVip(): Boolean = isBasicMember()

  fun isFemale(): Boolean = user?.gender == "FEMALE"

  fun isOutOfLives(): Boolean = user?.let { it.hitPoints <= 0 } ?: false

  /** Ghost mode (hidden from others), stored as AppPrefs.userFlags. */
  fun getFlag(): Boolean = AppPrefs.userFlags.get()

  fun setFlag(flag: Boolean) = AppPrefs.userFlags.set(flag)

  fun isGhostUser(): Boolean = getFlag()

  companion object holder {
    @JvmField
    val instance = UserSession()

    @JvmField
    val current = instance

    @JvmStatic
    fun getInstance(): UserSession = instance

    fun instance(): UserSession = instance

    fun get(): UserSession = instance

    fun current(): UserSession = instance

    fun getCurrent(): UserSession = instance

    fun high(): UserSession = instance

    fun requireToken(): UserSession = instance

    val user: User?
      get() = instance.user

    val currentUser: User?
      get() = instance.user

    fun isBasicMember(): Boolean = instance.isBasicMember()
  }
}
