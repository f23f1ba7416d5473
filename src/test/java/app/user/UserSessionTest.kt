package app.user

import android.app.Application
import app.base.kit.core.account.session.LoginManager
import app.bootstrap.AppHolder
import app.core.AppContext
import app.core.account.session.UserManager
import app.prefs.PrefStore
import app.user2.CurrentUserConsumer
import app.user2.CurrentUserLiveData
import io.app.core.store.user.account.AccountManager
import io.belvinor.android.core.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionTest {

    /** What MainApplication.onCreate does with the app state: the application and the pref store. */
    private fun startProcess(app: Application) {
        AppHolder.app = app
        AppContext.store = PrefStore(app.getSharedPreferences("mt_store", 0))
    }

    @Test
    fun userIsKeptOverARestartAndLogoutClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        startProcess(app)
        // The sign-up screen stores the new user; the ghost-mode switch sets the session flag.
        CurrentUserConsumer.accept(User(id = "u1", screenName = "Ann", gender = "FEMALE", membership = "BASIC"))
        UserSession.get().setFlag(true)

        // A new process: a new store over the same file, and a new user holder that reads it.
        startProcess(app)
        assertEquals("Ann", CurrentUserLiveData().value?.screenName)
        assertEquals("u1", AccountManager.getInstance().userId)
        assertTrue(UserManager.instance.isVip() && UserSession.holder.getInstance().isFemale())
        assertTrue(LoginManager.getInstance().isGhostUser())

        // Logout drops the session user; the next process starts without one.
        UserSession.getInstance().user = null
        assertNull(CurrentUserLiveData().value)
        assertEquals("", AccountManager.getInstance().userId)
    }
}
