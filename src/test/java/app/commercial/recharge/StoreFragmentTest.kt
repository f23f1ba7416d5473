/*
 * Signs in a fresh account, opens the wallet page through AppUtils.openWalletPage and checks that
 * the store shows the backend's coin balance and voucher count. It waits for the balance because
 * that arrives after the page starts; the voucher text is then checked without waiting.
 */
package app.commercial.recharge

import android.app.Activity
import app.guide.bubble.AppUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.closeRunning
import testing.signIn
import testing.startedBy
import testing.texts
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun theStoreShowsTheWalletFromTheBackend() {
        signIn()
        val hub = startedBy<Activity> { AppUtils.openWalletPage(it) }
        val root = hub.window.decorView
        // A new account holds 60 coins and one super-like voucher.
        assertTrue(texts(root).toString(), idleUntil { texts(root).any { "60" in it } })
        assertTrue(texts(root).contains("剩余次数：1 次"))
    }
}
