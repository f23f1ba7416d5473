package app.sharecard

import android.view.View
import app.match.recommend.BoyRecommendFragment
import io.belvinor.match.R
import io.belvinor.match.match.card.MatchCardContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.closeRunning
import testing.findView
import testing.latestToast
import testing.nextStarted
import testing.open
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.viewWithText
import testing.touch
import androidx.core.view.allViews
import android.graphics.Rect

/** Sharing a profile card to WeChat: the snapshot is saved and handed to the OpenSDK, which has no WeChat here. */
@RunWith(RobolectricTestRunner::class)
class ShareMatchCardFragmentTest {
    @After
    fun close() = closeRunning()

    /** A deck card's 分享 -> 分享到微信 (a tap on its words): the snapshot file, then the not-installed error toast. */
    @Test
    fun sharingACardReachesTheOpenSdkAndTellsThatWeChatIsMissing() = atLocalHour(9) {
        val (home, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        click(findView<MatchCardContent>(deck.requireView())!!.findViewById(R.id.tvShare))
        val page = open(nextStarted(home)!!)
        // the words are not clickable themselves: the tap goes to the button around them
        click(viewWithText(page.window.decorView, "分享到微信")!!.parent as View)
        assertTrue(idleUntil { latestToast() != null })
        // the snapshot was saved (its failure would toast the same), so the toast is the not-installed answer
        assertTrue(page.externalCacheDir!!.list()!!.any { it.startsWith("tmp_") && it.endsWith(".png") })
        assertEquals("分享错误", latestToast())
    }

    /** The shared card (the picture 分享到微信 takes) shows the photo with the name and age whole on it. */
    @Test
    fun theSharedCardShowsNameAndAge() = atLocalHour(9) {
        val (home, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        assertTrue(idleUntil { viewWithText(deck.requireView(), "小橙") != null })
        val content = deck.requireView().allViews.filterIsInstance<MatchCardContent>().first { it.isShown && viewWithText(it, "小橙") != null }
        content.scrollTo(0, content.getChildAt(0).height)
        touch(content.findViewById(R.id.tvShare))
        val page = open(nextStarted(home)!!)
        val card = page.findViewById<MatchCardContent>(R.id.cardContent)
        val bounds = Rect().also { card.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.imgAvatar, R.id.tvScreenName, R.id.tvAge)) {
            val view = card.findViewById<View>(id)
            assertTrue(Rect().let { view.getGlobalVisibleRect(it) && bounds.contains(it) && it.height() == view.height })
        }
        assertEquals(listOf("小橙", "28"), listOf(R.id.tvScreenName, R.id.tvAge).map { card.findViewById<android.widget.TextView>(it).text.toString() })
    }
}
