package app.match.recommend

import app.event.RewardEvent
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.await
import testing.closeRunning
import testing.dialogShowing
import testing.openDeck
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class NewMatchDialogPresenterTest {
    @After
    fun close() = closeRunning()

    /** On a reward, Home shows the matches made meanwhile that have no message yet. */
    @Test
    fun aRewardShowsTheNewMatches() = atLocalHour(9) {
        openDeck("MALE", BoyRecommendFragment::class.java)
        assertNull(dialogShowing("新的“橙了”"))
        // she liked every new account: his like (sent as the deck sends it) makes a match
        await(NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
            .apply { param("cardId", "seed-f1") }.toObservable()).assertValueCount(1)
        EventBus.getDefault().post(RewardEvent())
        assertTrue(idleUntil { dialogShowing("就收获1个新的“橙了”") != null })
    }
}
