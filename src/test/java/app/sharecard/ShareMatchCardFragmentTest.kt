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
}
