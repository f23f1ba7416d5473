/*
 * Robolectric tests that start LoginActivity, fill and submit it through logIn, and follow each
 * started intent with nextStarted and open. Accounts are made on the backend NetworkHub reaches.
 * Phone numbers and e-mail addresses are built from System.nanoTime, so each run meets a new
 * account. 3036 is the SMS code every phone login here submits.
 */
package app.account

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Looper
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.debug.NetworkDebugFragment
import app.net.NetworkHub
import app.pref.AppPrefs
import app.user.UserSession
import account.WebFragment
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.UserResponse
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.nextStarted
import testing.open
import testing.closeRunning
import testing.running
import testing.idleUntil
import testing.click

/** The login screen as the launcher reaches it: phone + SMS code, e-mail + password, the privacy guide. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @After
    fun close() = closeRunning()

    /**
     * Idling the main looper after setup lets the privacy dialog appear; several tests read it
     * with ShadowDialog.getLatestDialog.
     */
    private fun loginScreen(): Activity = running(Robolectric.buildActivity(LoginActivity::class.java).setup()).get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun Activity.logIn(account: String, code: String) {
        findViewById<EditText>(R.id.etLogin).setText(account)
        findViewById<EditText>(R.id.etCode).setText(code)
        click(findViewById<TextView>(R.id.btnLogin))
    }

    /**
     * For example, nanoTime 123456789012 leaves remainder 56789012 and gives the number
     * 13756789012.
     */
    private fun phone() = "137${System.nanoTime() % 100_000_000}"

    @Test
    fun aNewUserLogsInByPhoneCreatesAProfileAndLandsHome() {
        val login = loginScreen()
        val phone = phone()
        login.findViewById<EditText>(R.id.etLogin).setText(phone)
        click(login.findViewById<TextView>(R.id.btnSendCode))
        // Waiting for btnSendCode to turn disabled makes sure the code request was handled before
        // logging in.
        assertTrue(idleUntil { !login.findViewById<TextView>(R.id.btnSendCode).isEnabled })
        login.logIn(phone, "3036")

        // The hub receives its fragment class as the serializable fragment_hub extra.
        val next = nextStarted(login)!!
        assertEquals(CreateProfileFragment::class.java, next.getSerializableExtra("fragment_hub"))
        assertTrue(login.isFinishing)
        val create = open(next)
        click(create.findViewById<TextView>(R.id.women))
        click(create.findViewById<TextView>(R.id.birthday))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 2 is March and the field shows
        // 1995-03-07.
        picker.updateDate(1995, 2, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1995-03-07", create.findViewById<TextView>(R.id.birthday).text.toString())
        click(create.findViewById<TextView>(R.id.btnLogin))

        assertEquals(HomeActivity::class.java.name, nextStarted(create)?.component?.className)
        // The women choice made above is saved as FEMALE on the session user.
        assertEquals("FEMALE", UserSession.get().user!!.gender)
        assertTrue(create.isFinishing)
    }

    @Test
    fun aKnownUserLandsHomeDirectly() {
        val phone = phone()
        // The account and its basic profile are created through the API first. This login
        // therefore meets a user who already has a gender and skips profile creation.
        await(NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", UserResponse::class.java)
            .addParam("verifyCode", "3036").addParam("mobilePhoneNumber", phone).addParam("areaCode", "+86")
            .asObservable()).assertValueCount(1)
        await(NetworkHub.defaultConfig.postRequest("/1.0/profile/upsertBasicProfile", User::class.java)
            .addParam("gender", "MALE").addParam("birthday", "1990-01-02").asObservable()).assertValueCount(1)

        val login = loginScreen()
        login.logIn(phone, "3036")
        assertEquals(HomeActivity::class.java.name, nextStarted(login)?.component?.className)
        assertEquals("MALE", UserSession.get().user!!.gender)
    }

    @Test
    fun anEmailLoginOfANewAddressAsksForAProfile() {
        val login = loginScreen()
        // A fresh address logging in with the password secret counts as a new role, so profile
        // creation follows just as it does for a new phone.
        login.logIn("u${System.nanoTime()}@mail.example", "secret")
        assertEquals(CreateProfileFragment::class.java, nextStarted(login)?.getSerializableExtra("fragment_hub"))
        assertTrue(UserSession.get().isNewRole)
    }

    @Test
    fun anEmptyCodeIsToldAndTheLoginStays() {
        val login = loginScreen()
        login.logIn(phone(), "")
        assertNull(nextStarted(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun thePrivacyGuideLinksItsPolicyAndConsentEndsIt() {
        val login = loginScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = dialog.findViewById<TextView>(R.id.tvContent)!!.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // The second of the two links opens the user agreement in a WebFragment hub, with the URL
        // in the url extra.
        links[1].onClick(dialog.findViewById(R.id.tvContent)!!)
        val page = nextStarted(login)!!
        assertEquals(WebFragment::class.java, page.getSerializableExtra("fragment_hub"))
        assertEquals("https://terms.example/user-agreement/", page.getStringExtra("url"))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Consenting leaves AppPrefs.privacyGuide false; declining, in the next test, leaves it
        // true and finishes login.
        assertFalse(AppPrefs.privacyGuide.get())
        assertFalse(login.isFinishing)
    }

    @Test
    fun decliningThePrivacyGuideClosesLogin() {
        val login = loginScreen()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
        assertTrue(AppPrefs.privacyGuide.get())
    }

    @Test
    fun theNetworkEntryOpensTheDebugScreen() {
        val login = loginScreen()
        click(login.findViewById<android.view.View>(R.id.layNetwork))
        // layNetwork is the network entry. The intent it starts opens a FragHubActivity hosting
        // NetworkDebugFragment.
        val hub = open(nextStarted(login)!!) as FragHubActivity
        assertTrue(hub.fragment is NetworkDebugFragment)
        assertEquals("网络和登录", hub.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }
}
