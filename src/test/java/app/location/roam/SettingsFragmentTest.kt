package app.location.roam

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.net.NetworkHub
import app.user.UserSession
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.nextStartedBy
import testing.signIn
import testing.tap

/** Settings' log-out button: asks, ends the session on the backend and here, and returns to login. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun logOutReturnsToLogin() {
        signIn("MALE")
        val intent = Intent(RuntimeEnvironment.getApplication(), FragHubActivity::class.java)
            .putExtra("fragment_hub", SettingsFragment::class.java)
        val settings = Robolectric.buildActivity(FragHubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(settings.findViewById(R.id.btnLogOut))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStartedBy(settings)?.component?.className)
        assertNull(UserSession.get().user)
        assertFalse(UserSession.get().isLogin())
    }
}
