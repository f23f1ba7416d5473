/*
 * Tests the VIP subscription sheet opened from the preferences page's popular switch. The first
 * test waits for the backend's options to fill the third option card and for the view pager's
 * first image to load. The second test forces a paid answer from the Alipay stub. It then marks
 * the subscription paid at the backend while the wallet route is cut off, and checks that the user
 * is still not a basic member after loading ends. Both the static pay flag and the dropped route
 * are global, so they are undone in a finally block.
 */
package io.belvinor.match.commercial.subcription

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import app.preference.ui.PreferenceFragment
import app.user.UserSession
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.closeRunning
import testing.dropBackendRoute
import testing.findView
import testing.inLatestDialog
import testing.payMySubscription
import testing.signIn
import testing.startedBy
import testing.click
import testing.idleUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionDialogViewTest {
    @After
    fun close() = closeRunning()

    /** Preferences' VIP switch for a non-member: the subscription sheet. */
    private fun openSheet(): SubscriptionDialogView {
        signIn()
        val page = startedBy<FragmentActivity> { AppUtils.startFragment(it, PreferenceFragment::class.java) }
            .supportFragmentManager.fragments.filterIsInstance<PreferenceFragment>().single()
        // For a signed-in non-member, toggling this switch shows the subscription sheet that
        // openSheet returns.
        click(page.binding.popularSwitch)
        return inLatestDialog<SubscriptionDialogView>()!!
    }

    @Test
    fun theSheetShowsItsPicturesAndOneCardPerOptionTheBackendOffers() {
        val sheet = openSheet()
        // "12个月" reaching the third card means the option list from the backend has been bound.
        assertTrue(idleUntil { "12个月" in texts(sheet.binding.singleOptionView3) })
        val picture = findView<ImageView>(sheet.binding.viewpager)!!
        assertTrue(idleUntil { picture.drawable != null })
    }

    @Test
    fun paidButWalletUnreachableLeavesMembershipAsItWas() {
        val sheet = openSheet()
        // OK is tapped only after the options LiveData holds a non-empty list.
        assertTrue(idleUntil { sheet.eventSubject.subscriptionOptionsLiveData.value?.isNotEmpty() == true })
        PayTask.answerPaid = true // the test's own calls: the SDK says paid, then the backend records it paid
        var restore: (() -> Unit)? = null
        try {
            click(sheet.binding.tvOk)
            val loading = ShadowDialog.getLatestDialog()
            // The lambda is polled until payMySubscription returns true. On that same pass, the
            // wallet route is dropped and its undo function is kept in restore, so the app's
            // follow-up wallet fetch fails.
            assertTrue(idleUntil { payMySubscription().also { if (it) restore = dropBackendRoute("/1.0/wallet/get") } })
            assertTrue(idleUntil { !loading.isShowing })
            assertFalse(UserSession.get().isBasicMember())
        } finally {
            PayTask.answerPaid = false
            restore?.invoke()
        }
    }
}
