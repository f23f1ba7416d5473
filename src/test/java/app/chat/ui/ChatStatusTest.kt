package app.chat.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.OtherUser
import testing.ageConversation
import testing.closeRunning
import testing.matchedWith
import testing.openChatWith
import testing.click
import testing.texts
import testing.toBackground
import testing.idleUntil

/** What the conversation's state does to the chat: a message while the app is away, an expired conversation and its restart. */
@RunWith(RobolectricTestRunner::class)
class ChatStatusTest {
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    @Test
    fun aMessageWhileTheAppIsInTheBackgroundRaisesANotification() {
        val id = matchedWith(other)
        openChatWith(other)
        val back = toBackground()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        other.sendText(id, "睡了吗")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(idleUntil { shadowOf(manager).allNotifications.any { shadowOf(it).contentText == "睡了吗" } })
        back()
    }

    @Test
    fun anExpiredConversationOffersARestartThatWithoutVoucherOrVipStaysUnpaid() {
        val id = matchedWith(other)
        ageConversation(id, 4)
        val chat = openChatWith(other)
        val input = chat.binding.chatInputLayout.binding
        assertTrue(idleUntil { input.tvRestartHint.isShown && input.tvRestartHint.text.contains("剩余次数：0次") })
        assertTrue(!input.input.isShown)
        click(input.tvRestartHint)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("每月5次「重启对话」"))
        assertEquals("expired", other.post("/1.0/im/conversation/get", "conversationId" to id).get("status").asString)
    }
}
