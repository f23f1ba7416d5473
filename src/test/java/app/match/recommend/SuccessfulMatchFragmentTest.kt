/*
 * Checks the screen opened after a mutual like. A signed-in man likes the seeded card, and the
 * answer must report a match with a conversation. AppUtils.openMatchSuccess then starts the
 * screen, and a greeting typed and sent there closes it. A message list fetched afterwards for
 * that conversation confirms the greeting is its last message.
 */
package app.match.recommend

import android.widget.EditText
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.ChatMessageListResponse
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.closeRunning
import testing.idleUntil
import testing.open
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class SuccessfulMatchFragmentTest {
    @After
    fun close() = closeRunning()

    /** After a mutual like the user greets the match with a text; it is sent and the screen closes. */
    @Test
    fun greetTheNewMatch() {
        signIn("MALE")
        val request = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
        request.param("cardId", "seed-f1")
        val liked = await(request.toObservable()).values().single()
        assertTrue(liked.matched)
        val app = RuntimeEnvironment.getApplication()
        // The screen is not running after this call; the next line opens the intent it started,
        // read back from the application's shadow.
        AppUtils.openMatchSuccess(app, liked.conversation!!)
        val screen = open(shadowOf(app).nextStartedActivity)
        screen.findViewById<EditText>(R.id.input).setText("你好呀")
        screen.findViewById<android.view.View>(R.id.send).performClick()
        // This is checked before any idling, so the later close is shown to follow the send's
        // result and not the click itself.
        assertFalse(screen.isFinishing)
        assertTrue(idleUntil { screen.isFinishing })
        val list = NetworkHub.client.post("/1.0/im/message/list", ChatMessageListResponse::class.java)
        list.param("conversationId", liked.conversation!!.id)
        assertEquals("你好呀", await(list.asObservable()).values().single().data.last().payload?.text)
    }
}
