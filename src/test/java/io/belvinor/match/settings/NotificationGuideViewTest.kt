/*
 * Signs in with notifications off and opens Home on tab 2. It checks that the banner shows, that
 * its open button starts the app's notification settings, and that after the close button a new
 * Home keeps the banner hidden.
 */
package io.belvinor.match.settings

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import app.pref.AppPrefs
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.nextStarted
import testing.openHome
import testing.click
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class NotificationGuideViewTest {
    @After
    fun close() = closeRunning()

    /** With notifications off the chats tab shows the guide banner: 开启 opens their settings; once closed it stays away. */
    @Test
    fun theChatsTabBannerOpensNotificationSettingsAndStaysClosed() {
        signIn()
        // A last-close time of 0 means no earlier close can keep the banner hidden at the start.
        AppPrefs.guideNotificationLastCloseTimeMills.set(0L)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = openHome(2)
        val banner = home.findViewById<NotificationGuideView>(R.id.notificationGuideView)
        assertEquals(View.VISIBLE, banner.visibility)
        click(banner.findViewById(R.id.btnOpen))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted(home)!!.action)
        click(banner.findViewById(R.id.ivClose))
        assertEquals(View.GONE, banner.visibility)
        // This is a new Home, so the close must have been stored, not just applied to the old
        // view.
        val again = openHome(2).findViewById<NotificationGuideView>(R.id.notificationGuideView)
        assertEquals(View.GONE, again.visibility)
    }
}
