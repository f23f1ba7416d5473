package app.chat.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.chat.conversationlist.ExpiredConversationFragment
import app.event.StatusChangeEvent
import app.net.NetworkHub
import com.google.gson.JsonObject
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.R
import io.belvinor.match.main.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.OtherUser
import testing.ageConversation
import testing.await
import testing.allFragments
import testing.idleUntil
import testing.launchNext
import testing.open
import testing.closeRunning
import testing.matchedWith
import testing.myWallet
import testing.openChatWith
import testing.chatsTab
import testing.rowOf
import testing.dialogShowing
import app.user.UserSession
import testing.click
import testing.texts
import testing.toBackground
import testing.touch
import testing.inSight
import testing.viewWithText
import testing.withText

/** What the conversation's state does to the chat: a message while the app is away (one socket, one notification), an expired conversation and its restart. */
@RunWith(RobolectricTestRunner::class)
class ChatStatusTest {
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    @Test
    fun aMessageWhileTheAppIsInTheBackgroundRaisesOneNotificationWhoseClickShowsTheChats() {
        val id = matchedWith(other)
        openChatWith(other)
        // Home started again (a push click): the socket of the first start goes
        open(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        val back = toBackground()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        other.sendText(id, "睡了吗")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shown() = shadowOf(manager).allNotifications.filter { shadowOf(it).contentText == "睡了吗" }
        assertTrue(idleUntil { shown().isNotEmpty() })
        idleUntil(1_000) { shown().size > 1 }
        assertEquals(1, shown().size)
        val click = shadowOf(shown().single().contentIntent).savedIntent
        back()
        val home = open(click) as HomeActivity
        assertTrue(idleUntil { home.findViewById<ViewPager2>(R.id.viewPager).currentItem == 2 })
    }

    /** The expired chat with [with] as the user opens it: the 消息 tab, its header, the expired list's row. */
    private fun openExpiredChat(with: OtherUser = other): ChatFragment {
        val home = open(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)) as FragmentActivity
        val list = chatsTab(home)
        assertTrue(idleUntil { list.binding.item.root.isShown })
        touch(list.binding.item.root)
        val hub = launchNext<FragmentActivity>(home)
        val rows = allFragments(hub).filterIsInstance<ExpiredConversationFragment>().single().binding.recyclerView
        assertTrue(idleUntil { texts(rows).contains(with.name) && !rows.hasPendingAdapterUpdates() })
        touch(rowOf(rows, with))
        val chat = allFragments(launchNext<FragmentActivity>(hub)).filterIsInstance<ChatFragment>().single()
        // the chat's own fetch of the conversation lands first, so that its answer can't undo a restart made after it
        idleUntil { chat.conversation !== chat.requireArguments().getParcelable<Conversation>("conversation") }
        return chat
    }

    @Test
    fun anExpiredConversationsRestartButtonOffersARestartThatWithoutVoucherOrVipStaysUnpaid() {
        val id = matchedWith(other)
        ageConversation(id, 4)
        val input = openExpiredChat().binding.chatInputLayout.binding
        assertTrue(idleUntil { input.tvRestartHint.isShown && input.tvRestartHint.text.contains("剩余次数：0次") })
        assertTrue(!input.input.isShown)
        click(input.tvChatRestart)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("每月5次「重启对话」"))
        assertEquals("expired", other.post("/1.0/im/conversation/get", "conversationId" to id).get("status").asString)
    }

    /**
     * The chat restarted by the tap [restart]: its input back without the expired hint, and its day tools at once (not only
     * once it is opened again): the first day's row in sight with the messages below it, all three rows on 展开.
     */
    private fun restarted(chat: ChatFragment, restart: () -> Unit) {
        val socket = StatusChanges().also { EventBus.getDefault().register(it) }
        val before = chat.conversation
        restart()
        // the restart's answer, the socket's word of it and any answer still due (the first page's) each build the tools
        // again, in any order: all land first
        val calls = NetworkHub.clientConfig.okClient.dispatcher
        assertTrue(idleUntil { socket.landed && chat.conversation !== before && calls.runningCallsCount() == 0 })
        EventBus.getDefault().unregister(socket)
        val input = chat.binding.chatInputLayout.binding
        val tools = chat.binding.toolsView
        assertTrue(idleUntil { input.input.isShown && texts(tools).contains("从TA的资料找话题，开启聊天更轻松") })
        assertFalse(input.tvRestartHint.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = tools.binding.layContainer
        val first = rows.getChildAt(0)
        assertTrue(first.height > 0 && inSight(first) && viewWithText(first, "试试看") != null)
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(top(chat.binding.recyclerView) >= top(first) + first.height)
        touch(tools.binding.ivArrow)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).height > 0 && inSight(rows.getChildAt(it)) })
    }

    /** One chat is restarted with coins (the restart bought in the goods sheet past the membership offer), another with a voucher. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the whole membership sheet
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRestartWithCoinsOrAVoucherBringsBackTheInputAndTheDayTools() {
        val id = matchedWith(other)
        val second = OtherUser("FEMALE")
        val secondId = matchedWith(second, me = UserSession.get().user!!)
        ageConversation(id, 4)
        ageConversation(secondId, 4)
        val byCoins = openExpiredChat()
        assertTrue(idleUntil { byCoins.binding.chatInputLayout.binding.tvRestartHint.text.contains("剩余次数：0次") })
        touch(byCoins.binding.chatInputLayout.binding.tvChatRestart)
        assertTrue(idleUntil { dialogShowing("暂不开通，继续") != null })
        touch(dialogShowing("暂不开通，继续")!!.withText("暂不开通，继续"))
        assertTrue(idleUntil { dialogShowing("使用30橙果兑换") != null })
        touch(dialogShowing("使用30橙果兑换")!!.withText("使用30橙果兑换"))
        restarted(byCoins) { touch(dialogShowing("兑换并使用")!!.withText("兑换并使用")) }

        // a restart voucher bought with the account's other 30 coins, in the wallet the app holds
        await(NetworkHub.client.post("/1.0/orders/create", JsonObject::class.java).param("id", "pr-restart").asObservable()).assertValueCount(1)
        assertEquals(1, myWallet().restartVouchers)
        val byVoucher = openExpiredChat(second)
        val input = byVoucher.binding.chatInputLayout.binding
        assertTrue(idleUntil { input.tvRestartHint.isShown && input.tvRestartHint.text.contains("剩余次数：1次") })
        touch(input.tvChatRestart)
        restarted(byVoucher) { touch(ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")) }
        assertEquals("restarted", second.post("/1.0/im/conversation/get", "conversationId" to secondId).get("status").asString)
        assertEquals(0, myWallet().restartVouchers)
    }
}

/** The socket's word that a conversation's state changed (the open chat's tools are built again on it). */
class StatusChanges {
    var landed = false

    @Subscribe
    fun onEvent(event: StatusChangeEvent) {
        landed = true
    }
}
