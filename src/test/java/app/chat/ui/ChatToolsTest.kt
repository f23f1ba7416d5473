package app.chat.ui

import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import io.belvinor.match.R
import com.google.gson.JsonParser
import app.profile.edit.ProfileDetailFragment
import app.user2.ProfileViewModel
import io.belvinor.match.statusview.StatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.OtherUser
import testing.ageConversation
import testing.await
import testing.click
import testing.findView
import testing.inSight
import testing.touch
import testing.closeRunning
import testing.matchedWith
import testing.nextStarted
import testing.openChatWith
import testing.texts
import testing.viewWithText
import testing.idleUntil

/** The day tools above the chat: the day's tool first, all three on expanding; the other's profile and plans. */
@RunWith(RobolectricTestRunner::class)
class ChatToolsTest {
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    private fun dialogShows(text: String) = assertTrue(idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(text) })

    /** The chat is new and empty: its empty state lies under the tools, in sight expanded too; the arrow says what it does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onDayOneTheToolsExpandOverTheEmptyChatAndTheFirstOpensTheOthersProfile() {
        matchedWith(other)
        val chat = openChatWith(other)
        val tools = chat.binding.toolsView
        assertTrue(idleUntil { texts(tools).contains("从TA的资料找话题，开启聊天更轻松") && findView<StatusView>(chat.requireView())!!.status == StatusView.Status.EMPTY })
        assertFalse(texts(tools).contains("第三天，聊得来别忘了交换微信噢"))
        // the arrow's picture says 展开, and 收起 once they are expanded
        fun arrowShows(word: Int) = (tools.binding.ivArrow.drawable.current as BitmapDrawable).bitmap
            .sameAs((chat.resources.getDrawable(word, null) as BitmapDrawable).bitmap)
        assertTrue(arrowShows(R.drawable.ic_open_arrow))
        touch(tools.binding.ivArrow)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(tools).contains("第三天，聊得来别忘了交换微信噢"))
        assertTrue(arrowShows(R.drawable.ic_close_arrow))
        assertTrue(inSight(tools))
        // each day's row whole, as tall as the first (none kept at the size it had while folded)
        val rows = tools.binding.layContainer
        assertEquals(List(3) { rows.getChildAt(0).height }, List(rows.childCount) { rows.getChildAt(it).height })
        touch(viewWithText(tools, "试试看")!!)
        val profile = nextStarted(chat.requireActivity())!!
        assertEquals(ProfileDetailFragment::class.java, profile.getSerializableExtra("fragment_hub"))
    }

    @Test
    fun onDayTwoTheOthersPlansShowOnceTheUserHasPlansOfHerOwn() {
        val id = matchedWith(other)
        other.post("/1.0/profile/update", "socialActivities" to JsonParser.parseString("[\"看电影\"]"))
        ageConversation(id, 1)
        val chat = openChatWith(other)
        assertTrue(idleUntil { texts(chat.binding.toolsView).contains("如果你们聊得来，TA想一起...") })
        click(viewWithText(chat.binding.toolsView, "去看看")!!)
        dialogShows("你还没填自己的想法，无法查看对方的噢，写好就可以解锁啦！")
        await(ProfileViewModel().updateProfile(mapOf("socialActivities" to listOf("爬山")))).assertValueCount(1)
        click(viewWithText(chat.binding.toolsView, "去看看")!!)
        dialogShows("有机会想和聊得来的人一起看电影")
    }
}
