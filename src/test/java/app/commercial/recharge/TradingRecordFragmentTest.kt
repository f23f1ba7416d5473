/*
 * Buys one super-like pack through the orders API, then opens the wallet and follows both record
 * screens from the store fragment. One is the voucher details behind the super-like card and the
 * other is the coin records behind the primary button. Each is the next activity the hub launches,
 * and each must list the same purchase from its own side.
 */
package app.commercial.recharge

import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.CreateOrderResponse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.closeRunning
import testing.launchNext
import testing.signIn
import testing.startedBy
import testing.texts
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class TradingRecordFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun bothRecordListsShowAnExchange() {
        signIn()
        // assertValueCount(1) makes the purchase finish before the wallet opens, so both lists
        // already contain it.
        await(NetworkHub.defaultConfig.post("/1.0/orders/create", CreateOrderResponse::class.java)
            .addParam("id", "pr-superlike").asObservable()).assertValueCount(1)
        val hub = startedBy<FragmentActivity> { AppUtils.openWalletPage(it) }
        // single() fails if the hub holds no StoreFragment or more than one.
        val store = hub.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()

        // The super-like card's remaining count opens its voucher details.
        store.binding.superLikeCard.binding.tvRemaining.performClick()
        val vouchers = launchNext<FragmentActivity>(hub).window.decorView
        // Starting from the one voucher a new account holds, the pack adds three: 1 + 3 = 4.
        assertTrue(texts(vouchers).toString(), idleUntil { texts(vouchers).containsAll(listOf("购买超级喜欢", "+3 次", "剩余次数：4")) })

        // The trading records button lists the coins spent on it.
        store.binding.primaryButton.performClick()
        val coins = launchNext<FragmentActivity>(hub).window.decorView
        // The new account's 60 coins minus the 30 the pack cost leaves 30.
        assertTrue(texts(coins).toString(), idleUntil { texts(coins).containsAll(listOf("购买超级喜欢", "-30 橙果", "剩余橙果：30")) })
    }
}
