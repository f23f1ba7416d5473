/*
 * Checks the React Native user guide by calling its native modules the way the guide's script
 * does. `startGuide` signs out and turns the React pref on, so `MainActivity` starts
 * `MtReactActivity`. Starting that activity gives `module` a live React context to look modules up
 * in. `fetch` sends a request through `IfNetModule` and turns the promise's resolved map into a
 * plain map.
 */
package io.belvinor.match.rn

import android.os.Looper
import app.pref.AppPrefs
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import io.belvinor.android.sdk.network.rn.IfNetModule
import io.belvinor.match.MainActivity
import io.belvinor.match.main.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.texts
import testing.nextStarted
import testing.signOut

/**
 * The React Native user guide (login mode React, set on the network debug screen) on the engine's stand-in: the
 * native modules are called as the guide's script calls them.
 */
@RunWith(RobolectricTestRunner::class)
class MtReactActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the module from the current React context. It is only non-null after `startGuide` has
     * created `MtReactActivity`; before that the `!!` throws.
     */
    private fun <T : com.facebook.react.bridge.NativeModule> module(type: Class<T>): T =
        (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!.getNativeModule(type)!!

    /** NetworkManager.fetch(url, init) as the script calls it; returns the resolved value. */
    private fun fetch(path: String, init: ReadableMap): Map<String, Any?> {
        var answer: Any? = null
        val constants = module(OrangeManager::class.java).constants
        // The URL joins the scheme and host constants of `OrangeManager` with `path`, so requests
        // reach the same backend the guide's script would.
        module(IfNetModule::class.java).fetch("${constants["scheme"]}://${constants["host"]}$path", init, object : Promise {
            override fun resolve(value: Any?) { answer = value }
            override fun reject(code: String?, throwable: Throwable?) { answer = throwable }
        })
        // The promise settles on the main looper, so this idles it every 5 ms for up to 5 seconds.
        // If nothing settles by then, `answer` stays null and the cast below throws, failing the
        // test.
        val deadline = System.currentTimeMillis() + 5_000
        while (answer == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        @Suppress("UNCHECKED_CAST")
        return (answer as JavaOnlyMap).toHashMap() as Map<String, Any?>
    }

    private fun startGuide(): MtReactActivity {
        // Signing out and turning on `reactEnabled` must both happen before `MainActivity` is
        // built, because it picks the next screen as it starts.
        signOut()
        AppPrefs.reactEnabled.set(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = nextStarted(main)!!
        assertEquals(MtReactActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MtReactActivity::class.java, next).setup().get()
    }

    @Test
    fun theGuideSignsInThroughFetchAndFinishingItOpensHome() {
        startGuide()
        val login = fetch("/1.0/account/sms/loginOrSignUp", JavaOnlyMap.of("method", "POST",
            "headers", JavaOnlyMap.of("Content-Type", "application/json"),
            "body", """{"mobilePhoneNumber":"137${System.nanoTime() % 100_000_000}","verifyCode":"3036","areaCode":"+86"}"""))
        assertEquals(200, login["status"])
        val user = JSONObject(login["body"] as String).getJSONObject("user")

        val orange = module(OrangeManager::class.java)
        orange.saveUserInfo(JavaOnlyMap.of("id", user.getString("id"), "gender", "MALE"))
        // Idles the main looper so the work queued by `saveUserInfo` runs before `finishUserGuide`
        // opens Home.
        shadowOf(Looper.getMainLooper()).idle()
        orange.finishUserGuide()

        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fetchGetReadsTheBackendAndAnswersHttpErrorsWithTheirStatus() {
        startGuide()
        val get = fetch("/1.0/profile/getOne", JavaOnlyMap.of("method", "GET"))
        // No login happens in this test, so the profile read gets a 401. `fetch` still resolves,
        // carrying that status.
        assertEquals(401, get["status"])
    }

    @Test
    fun theGuideAsksForTheAgreementOnlyUntilItIsAccepted() {
        startGuide()
        module(OrangeManager::class.java).promptEULAIfNeeded()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("服务协议和隐私政策"))

        val shown = ShadowDialog.getShownDialogs().size
        // With `privacyGuide` set to false, a second prompt must add no dialog to those already
        // shown.
        AppPrefs.privacyGuide.set(false)
        module(OrangeManager::class.java).promptEULAIfNeeded()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
