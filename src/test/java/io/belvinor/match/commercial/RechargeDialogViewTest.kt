/*
 * Checks that a coin purchase which cannot be paid leaves the balance alone. From the wallet
 * page's store, the secondary button opens the recharge sheet. The test waits until a charge
 * option is selected, then presses buy. The recharge agreement alert must come next, identified by
 * its title. Accepting it ends in the failure toast, and the top balance still reads 60.
 */
package io.belvinor.match.commercial

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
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
import testing.inLatestDialog
import testing.latestToast
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class RechargeDialogViewTest {
    @After
    fun close() = closeRunning()

    @Test
    fun aPurchaseAfterTheAgreementEndsUnpaid() {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.openWalletPage(it) }
        val store = hub.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        assertTrue(idleUntil { "60" in store.binding.tvTopContent.text.toString() })
        store.binding.secondaryButton.performClick()
        val recharge = inLatestDialog<RechargeDialogView>()!!
        // Buy is pressed only once the option list has a selected index; until then the value is
        // null.
        assertTrue(idleUntil { recharge.chargeOptions.selectedTagIndex.value != null })
        recharge.binding.tvBuy.performClick()
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog
        // The title check proves the latest dialog is the agreement and not some other alert.
        assertEquals("充值协议", agreement.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // WeChat is not installed here: the app tells the user the purchase failed and the coins stay.
        assertTrue(idleUntil { latestToast() == "购买橙果失败，请尝试重新支付" })
        // This is read once without polling: the toast wait above already let the failed payment
        // finish.
        assertTrue("60" in store.binding.tvTopContent.text.toString())
    }

}
