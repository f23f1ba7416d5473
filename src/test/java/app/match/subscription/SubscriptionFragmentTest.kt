package app.match.subscription

import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import app.user.UserSession
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.closeRunning
import testing.latestToast
import testing.signIn
import testing.startedBy
import testing.click
import testing.idleUntil
import testing.payMySubscription
import testing.inLatestDialog
import io.belvinor.match.commercial.subcription.SubscriptionSuccessDialogView

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    @After
    fun close() = closeRunning()

    @Test
    fun subscribingEndsUnpaid() {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.openSubscriptionPage(it) }
        val page = hub.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
        assertTrue(idleUntil { page.commercialViewModel.subscriptionOptionsLiveData.value?.isNotEmpty() == true })
        click(page.binding.tvSubscribe)
        // The Alipay stand-in answers unpaid: the app shows its failure and the user stays no member.
        assertTrue(idleUntil { latestToast() == "订阅失败，请尝试重新支付" })
        assertFalse(UserSession.get().isBasicMember())
    }

    @Test
    fun paidSubscriptionMakesAMember() {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.openSubscriptionPage(it) }
        val page = hub.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
        assertTrue(idleUntil { page.commercialViewModel.subscriptionOptionsLiveData.value?.isNotEmpty() == true })
        PayTask.answerPaid = true // the test's own calls: the SDK says paid, then the backend records it paid
        try {
            click(page.binding.tvSubscribe)
            assertTrue(idleUntil { payMySubscription() })
            // the status poll finds the membership in the wallet: the success dialog and a member
            assertTrue(idleUntil { UserSession.get().isBasicMember() })
            assertTrue(inLatestDialog<SubscriptionSuccessDialogView>()?.isShown == true)
        } finally {
            PayTask.answerPaid = false
        }
    }
}
