/*
 * Tests PreferenceFragment, opened directly through AppUtils.startFragment or from the Me tab.
 * saved() reads the stored settings back from /1.0/preference/get. The tests check that the
 * progress switch is saved for a plain account, that the popular switch is refused to a
 * non-member, and that the hometown sheet saves a pick once a subscription is paid. open() signs
 * in and waits for the new account's default age and height ranges, so backend values are shown
 * before any switch is touched.
 */
package app.preference.ui

import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.PreferenceResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.closeRunning
import testing.signIn
import testing.startedBy
import testing.click
import testing.idleUntil
import testing.inLatestDialog
import testing.openFromMe
import testing.payMySubscription
import testing.viewWithText
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.R
import io.belvinor.match.view.BottomHometownSelectorView
import app.user2.CurrentUserConsumer
import com.contrarywind.view.WheelView

@RunWith(RobolectricTestRunner::class)
class PreferenceFragmentTest {
    @After
    fun close() = closeRunning()

    private fun open(): PreferenceFragment {
        signIn()
        val hub = startedBy<FragmentActivity> { AppUtils.startFragment(it, PreferenceFragment::class.java) }
        val page = hub.supportFragmentManager.fragments.filterIsInstance<PreferenceFragment>().single()
        // A new account's preference from the backend: ages 18 to 48, heights 140 to 200.
        assertTrue(idleUntil { page.binding.tvAge.text == "18~48" })
        assertEquals("140~200cm", page.binding.tvHeight.text.toString())
        return page
    }

    /**
     * Each call sends a new request, so polling it inside idleUntil sees the stored value as soon
     * as it changes.
     */
    private fun saved() = await(NetworkHub.defaultConfig.get("/1.0/preference/get", PreferenceResponse::class.java).asObservable()).values().single()

    @Test
    fun theProgressSwitchIsSavedThroughTheBackend() {
        val page = open()
        click(page.binding.profileProgressSwitch)
        // The switch shows on right after the click, and the stored value is then polled until it
        // is saved.
        assertTrue(page.binding.profileProgressSwitch.isOpened)
        assertTrue(idleUntil { saved().progressFilter })
    }

    @Test
    fun theVipSwitchesStayOffForANonMember() {
        val page = open()
        click(page.binding.popularSwitch)
        // The membership sheet opens instead and the switch goes back off.
        assertTrue(testing.inLatestDialog<io.belvinor.match.commercial.subcription.SubscriptionDialogView>() != null)
        assertFalse(page.binding.popularSwitch.isOpened)
        // Read once, with no wait: the stored popular filter must still be off.
        assertFalse(saved().popularFilter)
    }

    /** A member's 偏好设置 (Me tab) -> 家乡 "添加": the sheet lists the provinces of location_2.db; the pick is saved. */
    @Test
    fun aMemberAddsAHometownFromTheProvinceSheet() {
        signIn()
        // The subscription is created and then paid before the profile is fetched again through
        // CurrentUserConsumer. Only after that is the preference page opened.
        await(NetworkHub.defaultConfig.newRequest("/1.0/subscriptions/create", SuccessResponse::class.java)
            .addParam("subscriptionOptionId", "so-1m").asObservable())
        assertTrue(payMySubscription())
        await(NetworkHub.defaultConfig.newRequest("/1.0/profile/getOne", User::class.java).asObservable().doOnNext(CurrentUserConsumer))
        val page = (openFromMe(R.id.layPreference) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragment>().single()
        assertTrue(idleUntil { viewWithText(page.binding.flowLayout, "添加") != null })
        // The parent of the 添加 text is clicked, not the text itself.
        click(viewWithText(page.binding.flowLayout, "添加")!!.parent as android.view.View)
        val sheet = inLatestDialog<BottomHometownSelectorView>()!!
        assertTrue(testing.texts(sheet).containsAll(listOf("取消", "确定")))
        // The wait is for the province wheel to hold the 34 entries the test expects, not only for
        // the sheet to open.
        assertTrue(idleUntil { sheet.findViewById<WheelView>(R.id.wheelProvince).itemsCount == 34 })
        click(sheet.findViewById(R.id.btnConfirm))
        // Confirming without turning the wheel saves its first province, which the test expects to
        // be 北京市.
        assertTrue(idleUntil { saved().hometownFilters.map { it.province } == listOf("北京市") })
    }
}
