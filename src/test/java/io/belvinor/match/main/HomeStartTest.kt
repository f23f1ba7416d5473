package io.belvinor.match.main

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import app.pref.AppPrefs
import io.belvinor.match.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.agreePrivacy
import testing.awaitEvent
import testing.closeRunning
import testing.nextStarted
import testing.click
import testing.running
import testing.sensorsEvents
import testing.shownTexts
import testing.signIn
import testing.signOut
import testing.withText
import testing.toBackground
import timber.log.Timber

/** What Home does as it starts: the session check, the notification prompt, a push click's tracking. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @After
    fun close() = closeRunning()

    private fun home(extra: String? = null): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        extra?.let { intent.putExtra("task_id", it) }
        return running(Robolectric.buildActivity(HomeActivity::class.java, intent).setup()).get()
    }

    /** Home reached with no session (a stale shortcut) logs out at the backend and opens login. */
    @Test
    fun homeWithoutASessionOpensLogin() {
        signOut()
        assertEquals(LoginActivity::class.java.name, nextStarted(home())?.component?.className)
    }

    /** With the app's notifications off, Home asks for them; 允许 opens the app's notification settings. */
    @Test
    fun homeAsksForNotificationsAndAllowOpensTheirSettings() {
        signIn()
        AppPrefs.showNotificationGuide.set(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = home()
        val prompt = ShadowDialog.getShownDialogs().map { it.window!!.decorView }
            .first { shownTexts(it).contains("开启通知，第一时间知道谁喜欢了你🍊") }
        click(prompt.withText("允许"))
        val settings = nextStarted(home)!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** Home closed and opened again later: back from the background, only the open Home refreshes the location and reconnects. */
    @Test
    fun backFromTheBackgroundOnlyTheOpenHomeRuns() {
        signIn()
        home()
        closeRunning()
        home()
        val runs = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (message == "setOnAppForegroundCallback") runs += message }
        }
        val back = toBackground()
        Timber.plant(tree)
        back()
        Timber.uproot(tree)
        assertEquals(1, runs.size)
    }

    /** A push opened Home with its task_id: the push_click event reaches the analytics SDK with that id. */
    @Test
    fun aPushClickIsTrackedWithItsTask() {
        agreePrivacy()
        val events = sensorsEvents()
        signIn()
        home("task-42")
        assertEquals("task-42", events.awaitEvent("push_click").contentInfo.id)
    }
}
