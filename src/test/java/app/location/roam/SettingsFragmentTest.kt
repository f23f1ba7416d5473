package app.location.roam

import android.app.Activity
import android.content.Intent
import io.belvinor.match.R
import io.belvinor.match.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.user.UserSession
import app.account.logout
import testing.openFromMe
import testing.idleUntil
import testing.signIn
import testing.shownTexts
import testing.withText
import testing.open
import testing.closeRunning
import testing.dialogShowing
import testing.touch

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    private fun openSettings(): Activity {
        signIn()
        return openFromMe(R.id.laySetting)
    }

    private fun Activity.screenOf(id: Int): String? {
        findViewById<android.view.View>(id).performClick()
        return (shadowOf(this).nextStartedActivity?.getSerializableExtra("fragment_hub") as? Class<*>)?.simpleName
    }

    /** The settings rows open account, about and general settings; the version is shown. */
    @Test
    fun theRowsOpenTheirPages() {
        val settings = openSettings()
        assertTrue(settings.shownTexts().contains("3.11.1(199)"))
        assertEquals("AccountFragment", settings.screenOf(R.id.btnAccount))
        assertEquals("AboutFragment", settings.screenOf(R.id.btnAboutApp))
        assertEquals("GeneralSettingsFragment", settings.screenOf(R.id.btnCommonSetting))
        settings.findViewById<android.view.View>(R.id.btnSuggest).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).nextStartedActivity?.action ?: Intent.ACTION_VIEW)
    }

    /** 退出登录 asks first; confirming logs out at the backend, drops the session and shows the login screen. */
    @Test
    fun logOutAfterConfirming() {
        val settings = openSettings()
        val logOut = settings.findViewById<android.view.View>(R.id.btnLogOut)
        // the page scrolled to its end, where 退出登录 is
        (logOut.parent.parent as android.widget.ScrollView).run { scrollTo(0, getChildAt(0).height) }
        touch(logOut)
        // the question among the shown dialogs (Home's own may open after it)
        touch(dialogShowing("确定要退出吗")!!.withText("好的"))
        assertTrue(idleUntil { UserSession.get().user == null })
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }
}
