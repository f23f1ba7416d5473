package io.belvinor.match.draw

import app.match.recommend.BoyRecommendFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.texts
import testing.viewWithText

@RunWith(RobolectricTestRunner::class)
class DrawPrizeCardViewTest {
    @After
    fun close() = closeRunning()

    /**
     * Between 12:00 and 14:00 the lottery card leads the deck, its face and words showing; the end of the draw's
     * loading animation flips it to the prize the backend gave.
     */
    @Test
    fun theLotteryCardDrawsInItsHours() = atLocalHour(12) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        assertTrue(deck.cardAdapter.getItem(deck.currentPosition).isDrawPrize)
        val card = findView<DrawPrizeCardView>(deck.requireView())!!
        assertNotNull(card.binding.prizeImage.drawable)
        assertTrue(texts(card).containsAll(listOf("橙子摇摇乐", "摇一摇 摘橙子")))
        click(card.binding.tvDrawPrize)
        assertTrue(idleUntil { card.binding.resultLayout.isShown })
        assertEquals(card.prizeResult!!.title, card.binding.tvResult.text.toString())
    }

    /** Quitting the lottery, once confirmed, takes its card off the deck; today's next deck has none. */
    @Test
    fun quittingTheLotteryDropsItForTheDay() = atLocalHour(12) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        val card = findView<DrawPrizeCardView>(deck.requireView())!!
        click(card.binding.tvCancel)
        click(viewWithText(dialogShowing("真的不玩一下吗")!!, "先不玩")!!)
        assertTrue(idleUntil { deck.cardAdapter.data.none { it.isDrawPrize } })
        assertTrue(idleUntil { await(deck.matchViewModel.loadMatches(true)).values().single().data.none { it.isDrawPrize } })
    }
}
