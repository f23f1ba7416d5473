/*
 * Exercises the store's goods dialog on two paths, both reached by opening the wallet page's
 * StoreFragment. In the first path, the super like card's buy button opens a GoodsDialogView. Its
 * own buy button and an alert's positive button then spend coins, and the test checks the store's
 * balance and remaining-count texts. In the second path, two super like orders are placed through
 * the backend first to empty the wallet. A match-again purchase must then open a
 * RechargeDialogView that asks for exactly the missing amount.
 */
package io.belvinor.match.commercial

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.commercial.recharge.StoreFragment
import app.guide.bubble.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.closeRunning
import testing.signIn
import testing.startedBy
import testing.texts
import testing.inLatestDialog
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class GoodsDialogViewTest {
    @After
    fun close() = closeRunning()

    /**
     * Waits for the balance text to contain 60 before returning, so every later balance check
     * starts from a known value.
     */
    private fun openStore(): StoreFragment {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.openWalletPage(it) }
        val store = hub.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        assertTrue(idleUntil { "60" in store.binding.tvTopContent.text.toString() })
        return store
    }

    @Test
    fun exchangingCoinsSpendsThemAndAddsTheVoucher() {
        val store = openStore()
        store.binding.superLikeCard.binding.tvBuy.performClick()
        val goods = inLatestDialog<GoodsDialogView>()!!
        // The dialog's buy label only starts with 使用 after it has loaded; clicking earlier could
        // hit a button that is not ready.
        assertTrue(idleUntil { goods.binding.tvBuy.text.startsWith("使用") })
        goods.binding.tvBuy.performClick()
        // The confirmation is read as the latest dialog, so it must be the one opened by the click
        // just before.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 3 super likes at 10 coins each: 60 - 30 left, and the one voucher a new account holds + 3.
        assertTrue(idleUntil { "30" in store.binding.tvTopContent.text.toString() })
        assertEquals("剩余次数：4 次", store.binding.superLikeCard.binding.tvRemaining.text.toString())
    }

    @Test
    fun tooFewCoinsOpenTheRechargeSheetForTheShortfall() {
        signIn()
        // The 60 coins of a new account go on two bundles of super likes (30 each).
        repeat(2) {
            // assertValueCount(1) makes each order yield exactly one response before the next
            // starts: 60 → 30 → 0 coins.
            testing.await(app.net.NetworkHub.defaultConfig.post("/1.0/orders/create", io.belvinor.android.core.data.CreateOrderResponse::class.java)
                .addParam("id", "pr-superlike").asObservable()).assertValueCount(1)
        }
        val hub = startedBy<FragmentActivity> { AppUtils.openWalletPage(it) }
        val store = hub.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        // 7 is the new account's one voucher plus 3 per bundle × 2 bundles; waiting for it shows
        // both orders were recorded before buying.
        assertTrue(idleUntil { store.binding.superLikeCard.binding.tvRemaining.text == "剩余次数：7 次" })
        store.binding.matchAgainCard.binding.tvBuy.performClick()
        val goods = inLatestDialog<GoodsDialogView>()!!
        assertTrue(idleUntil { goods.binding.tvBuy.text.startsWith("使用") })
        goods.binding.tvBuy.performClick()
        // Match again costs 10 coins and none are left: the recharge sheet asks for those 10.
        assertEquals(10f, inLatestDialog<RechargeDialogView>()!!.minimumNeedToken)
    }
}
