/*
 * Robolectric tests for sending from the chat screen through its input bar and emoji panel. Each
 * test matches with a new other user, opens the chat and checks the result in the views and,
 * through otherGot, among the messages the other user can list on the server. Panels open after a
 * delay, so tests advance the main looper 300 ms after touching the emoji button. The resend test
 * removes the backend send route with dropBackendRoute and must call the function it returns
 * before resending. The refused-message test breaks the conversation from the other side first.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.EditorInfo
import java.io.File
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import testing.inSight
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.belvinor.match.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import testing.OtherUser
import testing.closeRunning
import testing.dropBackendRoute
import testing.findView
import testing.idleMain
import testing.matchedWith
import testing.openChatWith
import testing.click
import testing.touch
import testing.texts
import testing.idleUntil
import org.junit.Assert.assertTrue

/** Sending from the chat screen: a sticker from the panel, a failed message sent again, a message the server refuses (E103). */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    /**
     * JUnit makes a new instance per test, so each test has its own other user.
     */
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    /**
     * True if any listed message's payload has key equal to value; a missing key gives null and
     * never matches.
     */
    private fun otherGot(id: String, key: String, value: String) = other.post("/1.0/im/message/list", "conversationId" to id)
        .getAsJsonArray("data").any { it.asJsonObject.getAsJsonObject("payload").get(key)?.asString == value }

    /**
     * Types the text and taps send, as a user does.
     */
    private fun send(chat: ChatFragment, text: String) {
        chat.binding.chatInputLayout.binding.input.setText(text)
        click(chat.binding.chatInputLayout.binding.send)
    }

    @Test
    fun thePanelsEmojiTabSaysWhatTheButtonSaysAndAStickerTappedInItGoesOut() {
        val id = matchedWith(other)
        val chat = openChatWith(other)
        val emoji = chat.binding.chatInputLayout.binding.btnEmoji
        touch(emoji)
        // The panel opens after a delay, so the clock is advanced 300 ms before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val panel = chat.binding.layPanelContainer.binding
        // the first tab, the emoji's, shows the button's picture (the word 表情)
        val tab = panel.tabLayout.getTabAt(0)!!.customView!!.findViewById<ImageView>(R.id.ivIcon)
        // sameAs compares size, config and every pixel, so the tab must show the same picture as
        // the button; current resolves a state or level drawable to what it shows now.
        assertTrue((tab.drawable.current as BitmapDrawable).bitmap.sameAs((emoji.drawable.current as BitmapDrawable).bitmap))
        // false jumps to page 1 without a smooth scroll, so no animation has to finish.
        panel.viewPager.setCurrentItem(1, false)
        idleMain()
        // The ViewPager2 draws its pages in an inner RecyclerView; the holder at adapter position
        // 1 is the second page.
        val grid = (panel.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val stickers = findView<RecyclerView>(grid)!!
        assertTrue(idleUntil { stickers.childCount > 0 })
        val sticker = stickers.getChildAt(0)
        // Centre of the first sticker in the sticker list's coordinates: left 0 and width 80 give
        // x 40.
        val (x, y) = sticker.left + sticker.width / 2f to sticker.top + sticker.height / 2f
        val t = SystemClock.uptimeMillis()
        // DOWN and UP 50 ms apart at the same point are sent straight to the list and read as a
        // tap; the idles let each event's handling run.
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        idleMain()
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleMain()
        // The sticker's payload key is sticker with value s1, as seen on the server.
        assertTrue(idleUntil { otherGot(id, "sticker", "s1") })
    }

    /** The emoji page's key at the bottom right says 删除 and deletes the last character typed; drawn with the tools' arrow to target/chat-keys.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEmojiPagesDeleteKeySaysSoAndDeletesTheLastCharacter() {
        matchedWith(other)
        val chat = openChatWith(other)
        val input = chat.binding.chatInputLayout.binding.input
        // the chat's window has the focus, as the system gives it to the window on top (Robolectric gives none), so the keys the app sends reach the input
        Shadow.extract<ShadowViewRootImpl>(input.rootView.parent).callWindowFocusChanged(true)
        touch(input)
        // Commits text as a keyboard would; cursor position 1 puts the cursor after the text,
        // which the delete key acts on.
        input.onCreateInputConnection(EditorInfo())!!.commitText("你好呀", 1)
        touch(chat.binding.chatInputLayout.binding.btnEmoji)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Adapter position 0 is the first page of the panel.
        val page = (chat.binding.layPanelContainer.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val delete = page.findViewById<ImageView>(R.id.btn)
        assertEquals(R.drawable.ic_delete_emoji, shadowOf(delete.drawable).createdFromResId)
        assertTrue(inSight(delete) && inSight(chat.binding.toolsView.binding.ivArrow))
        // Draws the whole window, not just the key, into a full-size ARGB_8888 bitmap.
        val window = Bitmap.createBitmap(delete.rootView.width, delete.rootView.height, Bitmap.Config.ARGB_8888)
        delete.rootView.draw(Canvas(window))
        // PNG is lossless, so quality 100 is ignored; the path is relative to the working
        // directory.
        File("target/chat-keys.png").outputStream().use { window.compress(Bitmap.CompressFormat.PNG, 100, it) }
        touch(delete)
        // One touch removes one character: 你好呀 becomes 你好.
        assertEquals("你好", input.text.toString())
    }

    @Test
    fun aMessageThatFailedIsSentAgainWithItsResendMark() {
        val id = matchedWith(other)
        val chat = openChatWith(other)
        // Sends fail until putBack is called.
        val putBack = dropBackendRoute("/1.0/im/message/send")
        send(chat, "网络不好吗")
        val rows = chat.binding.recyclerView
        // The last row's rightIcon showing marks the failed message.
        assertTrue(idleUntil { rows.childCount > 0 && rows.getChildAt(rows.childCount - 1).findViewById<View>(R.id.rightIcon).visibility == View.VISIBLE })
        // The route must be restored before the resend, or the resend fails too.
        putBack()
        click(rows.getChildAt(rows.childCount - 1).findViewById<ImageView>(R.id.rightIcon))
        assertTrue(idleUntil { otherGot(id, "text", "网络不好吗") })
        // The mark goes away once the resend succeeds.
        assertTrue(idleUntil { rows.getChildAt(rows.childCount - 1).findViewById<View>(R.id.rightIcon).visibility != View.VISIBLE })
    }

    @Test
    fun aMessageToAnUnmatchedConversationComesBackIntoTheInput() {
        val id = matchedWith(other)
        val chat = openChatWith(other)
        // The other user breaks the conversation on the server, so the chat does not learn of it
        // before sending.
        other.post("/1.0/im/conversation/break", "conversationId" to id)
        send(chat, "还在吗")
        // The refused text comes back into the input, so the user does not lose it.
        assertTrue(idleUntil { chat.binding.chatInputLayout.binding.input.text.toString() == "还在吗" })
        assertTrue(idleUntil { texts(chat.binding.chatInputLayout).contains("对方已解除匹配") })
    }
}
