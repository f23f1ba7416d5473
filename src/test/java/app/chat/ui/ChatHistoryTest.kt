package app.chat.ui

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.OtherUser
import testing.closeRunning
import testing.matchedWith
import testing.openChatWith
import testing.texts
import testing.idleUntil
import org.junit.Assert.assertTrue

/** A long conversation opens on its newest page; scrolling up to the oldest shown fetches the page before it (job 2). */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {
    private val other = OtherUser("FEMALE")

    @After
    fun close() = closeRunning()

    @Test
    fun scrollingUpFetchesTheOlderPage() {
        val id = matchedWith(other)
        (1..25).forEach { other.sendText(id, "第${it}条") }
        val chat = openChatWith(other)
        val rows = chat.binding.recyclerView
        // the backend answers 20 a page: the oldest five come only with the page before
        assertTrue(idleUntil { chat.adapter.data.size >= 20 })
        assertTrue(idleUntil {
            rows.scrollToPosition(0)
            texts(rows).contains("第1条")
        })
    }
}
