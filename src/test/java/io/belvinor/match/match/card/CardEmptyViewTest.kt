package io.belvinor.match.match.card

import app.match.recommend.BoyRecommendFragment
import app.net.NetworkHub
import io.belvinor.android.core.data.DoubleValueFilterData
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.R
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.await
import testing.closeRunning
import testing.dialogShowing
import testing.findView
import testing.myWallet
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.texts
import testing.viewWithText

@RunWith(RobolectricTestRunner::class)
class CardEmptyViewTest {
    @After
    fun close() = closeRunning()

    /**
     * No one fits his age filter: the empty deck offers one more group. Without a voucher the membership is offered
     * first (nothing is paid); skipping it asks to spend the coins, and confirming spends them on a new group.
     */
    @Test
    fun theEmptyDeckSellsOneMoreGroupForCoins() = atLocalHour(9) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java) {
            await(NetworkHub.defaultConfig.createRequest("/1.0/preference/update", SuccessResponse::class.java)
                .apply { addParams(mapOf("ageFilter" to DoubleValueFilterData(18, 19))) }.asObservable())
        }
        assertEquals(0, deck.cardAdapter.itemCount)
        val panel = findView<CardEmptyView>(deck.requireView())!!
        val balance = myWallet().balance
        click(panel.findViewById(R.id.btnCardMore))
        val offer = idleUntil { dialogShowing("每天1次") != null }
        assertTrue(offer)
        click(findView<SubscriptionDialogView>(dialogShowing("每天1次")!!)!!.findViewById(R.id.tvCancel))
        assertEquals(balance, myWallet().balance)
        val confirm = dialogShowing("确认使用")
        assertNotNull(confirm)
        click(viewWithText(confirm!!, "确认")!!)
        assertTrue(idleUntil { myWallet().balance < balance })
    }

    /** Past the last card the encore card is closed: the empty deck shows its panel, a group the size of the configs' encore count. */
    @Test
    fun closingTheEncoreCardShowsTheEmptyDeckPanel() = atLocalHour(9) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        val pass = deck.requireView().findViewById<android.view.View>(R.id.btnPass)
        while (deck.cardAdapter.data.size > 1) {
            val left = deck.cardAdapter.data.size
            click(pass)
            assertTrue(idleUntil { deck.cardAdapter.data.size < left })
        }
        click(findView<RecommendMoreCardView>(deck.requireView())!!.binding.nameTextView)
        val panel = findView<CardEmptyView>(deck.requireView())!!
        assertTrue(idleUntil { panel.isShown })
        assertTrue(texts(panel).containsAll(listOf("多认识10位新朋友", "马上认识")))
        assertFalse(deck.binding.shadowCard.isShown)
    }
}
