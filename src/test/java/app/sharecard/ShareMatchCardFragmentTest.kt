package app.sharecard

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import app.net.NetworkHub
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.base.FragHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.latestToast
import testing.signIn

/** Sharing a profile card to WeChat: the snapshot is saved and handed to the OpenSDK, which has no WeChat here. */
@RunWith(RobolectricTestRunner::class)
class ShareMatchCardFragmentTest {

    @Test
    fun sharingACardReachesTheOpenSdkAndTellsThatWeChatIsMissing() {
        signIn()
        val card = await(NetworkHub.client.request("/1.0/match/getSingleCard", MatchCard::class.java)
            .apply { param("cardId", "seed-f1") }.observable()).values().single()
        // as the card's share action opens it (MatchCardContent)
        val intent = Intent(RuntimeEnvironment.getApplication(), FragHubActivity::class.java)
            .putExtras(bundleOf("fragment_hub" to ShareMatchCardFragment::class.java, "match_card" to card))
        val activity = Robolectric.buildActivity(FragHubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ShareMatchCardFragment>().single()
        fragment.binding.infoPanel.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (latestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // the snapshot was saved (its failure would toast the same), so the toast is the not-installed answer
        assertTrue(activity.externalCacheDir!!.list()!!.any { it.startsWith("tmp_") && it.endsWith(".png") })
        assertEquals("分享错误", latestToast())
    }
}
