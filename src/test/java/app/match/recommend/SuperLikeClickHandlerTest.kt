/*
 * Presses the deck's super-like button twice for a new male account at local hour 9. The first
 * press opens a SuperLikeDialogView, whose own button spends the account's single voucher and
 * removes the seeded card. The second press, with zero vouchers, shows a SubscriptionDialogView
 * instead. The current card stays in place and the wallet stays at zero.
 */
package app.match.recommend

import android.view.View
import io.belvinor.match.R
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import io.belvinor.match.match.SuperLikeDialogView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.atLocalHour
import testing.click
import testing.closeRunning
import testing.findView
import testing.myWallet
import testing.openDeck
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class SuperLikeClickHandlerTest {
    @After
    fun close() = closeRunning()

    /** A new account's one voucher pays a super like with a reason; with none left the membership is offered, unpaid. */
    @Test
    fun aVoucherPaysTheSuperLikeThenItIsOfferedForSale() = atLocalHour(9) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        val superLike = deck.requireView().findViewById<View>(R.id.btnSuperLike)
        click(superLike)
        var sheet: SuperLikeDialogView? = null
        // The sheet is searched for in every showing dialog's decor view because the test holds no
        // reference to its dialog. The lambda assigns sheet as it searches, so the found view is
        // kept after the wait.
        assertTrue(idleUntil { sheet = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { findView<SuperLikeDialogView>(it.window!!.decorView) }; sheet != null })
        click(sheet!!.findViewById(R.id.btnSuperLike))
        assertTrue(idleUntil { deck.cardAdapter.data.none { it.id == "seed-f1" } })
        assertEquals(0, myWallet().superlikeVouchers)

        // The current card is remembered here so the assertion below proves the unpaid press
        // skipped no card.
        val card = deck.cardAdapter.getItem(deck.currentPosition).id
        click(superLike)
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && findView<SubscriptionDialogView>(it.window!!.decorView) != null } })
        assertEquals(card, deck.cardAdapter.getItem(deck.currentPosition).id)
        assertEquals(0, myWallet().superlikeVouchers)
    }
}
