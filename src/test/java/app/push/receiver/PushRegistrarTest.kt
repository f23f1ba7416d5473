/*
 * Robolectric tests of push as Home starts it. One test captures the vendor's registration id
 * upload through a Timber tree. Two tests fake JPush message broadcasts and inspect the
 * notifications the shadow NotificationManager holds: their channel, big picture and click target,
 * and that a second message does not remove the first. The last checks that broadcasts sent from
 * the JPush client's context can only reach this app.
 */
package app.push.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.After
import org.robolectric.RuntimeEnvironment
import app.notification.NotificationListFragment
import app.push.task.PushManager2
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.open
import testing.openHome
import testing.signIn
import testing.idleUntil
import testing.startProviders
import timber.log.Timber
import org.junit.Assert.assertTrue
import testing.click

/** Push as Home starts it: the vendor for this ROM (JPush here), its registration id uploaded, messages shown and clicked. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrarTest {
    @After
    fun close() = closeRunning()

    /**
     * The application context sends the fake JPush broadcasts and supplies the system services
     * inspected below.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun afterSignInTheVendorsRegistrationIdReachesTheBackend() {
        val uploaded = mutableListOf<String>()
        // The tree keeps only upload log lines, so the check below can require the exact
        // registration id.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (message.startsWith("device token uploaded: ")) uploaded += message }
        }
        // Planted before signIn so that an upload during sign-in or Home startup is not missed.
        Timber.plant(tree)
        signIn("MALE")
        openHome(0)
        // The uploaded line must carry the id that JPushInterface reports for this app.
        assertTrue(idleUntil { "device token uploaded: " + JPushInterface.getRegistrationID(app) in uploaded })
        assertEquals("JPUSH", PushTokenStore.vendor)
        Timber.uproot(tree)
    }

    @Test
    fun aPushMessageShowsANotificationWhoseClickOpensItsPage() {
        signIn("FEMALE")
        openHome(0)
        // The message links to the system notifications page, names its own channel, and points
        // its image at the test backend with style image.
        app.sendBroadcast(Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", """{"taskId":"t1","title":"新通知","body":"你有一条系统通知","link":"iforange://page.orange/notifications/system",
                "channelId":"notice","channelName":"公告","image":"${System.getProperty("backend.url")}/pics/n.png","extra":{"style":"image"}}"""))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { manager.allNotifications.any { shadowOf(it).contentTitle == "新通知" } })
        // single also requires that exactly one notification carries this title.
        val notification = manager.allNotifications.single { shadowOf(it).contentTitle == "新通知" }
        // on the message's own channel, its picture downloaded and shown big
        assertEquals("公告", app.getSystemService(NotificationManager::class.java).getNotificationChannel("notice").name)
        assertEquals("notice", notification.channelId)
        // EXTRA_PICTURE is present only when the picture was downloaded and set as the big
        // picture.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
        // savedIntent is the intent the content PendingIntent wraps, so it can be opened without
        // firing the PendingIntent.
        val click = shadowOf(notification.contentIntent).savedIntent
        val home = open(click)
        // The activity opened by the click starts the page itself, and the page's fragment_hub
        // extra names NotificationListFragment.
        val page = shadowOf(home).nextStartedActivity
        assertEquals(NotificationListFragment::class.java, page.getSerializableExtra("fragment_hub"))
    }

    @Test
    fun aSecondPushMessageLeavesTheFirstNotificationShown() {
        signIn("FEMALE")
        openHome(0)
        // Two messages with different task ids and titles, sent back to back.
        for ((id, title) in listOf("t2" to "第一条", "t3" to "第二条")) {
            app.sendBroadcast(Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.packageName)
                .putExtra("cn.jpush.android.EXTRA", """{"taskId":"$id","title":"$title","body":"你有一条系统通知","channelId":"notice","channelName":"公告"}"""))
        }
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { manager.allNotifications.any { shadowOf(it).contentTitle == "第二条" } })
        // Once the second has shown, the first must still be among the notifications.
        assertTrue(manager.allNotifications.any { shadowOf(it).contentTitle == "第一条" })
    }

    @Test
    fun jpushMayReachThisAppOnly() {
        startProviders()
        // getValue throws when no client is registered under JPUSH, so the providers must be
        // started first.
        val jpush = PushManager2.clients.getValue("JPUSH").context
        jpush.sendBroadcast(Intent("probe").setPackage("com.example.other"))
        jpush.sendBroadcast(Intent("probe").setPackage(app.packageName))
        // The application's recorded broadcasts must hold exactly one probe, the one addressed to
        // this app's package.
        assertEquals(listOf(app.packageName), shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.action == "probe" }.map { it.`package` })
    }
}
