package app.match.subscription

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import io.belvinor.match.R
import app.guide.bubble.AppUtils
import app.user.UserSession
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.closeRunning
import testing.latestToast
import testing.signIn
import testing.startedBy
import testing.click
import testing.idleUntil
import testing.payMySubscription
import testing.inLatestDialog
import testing.openMeTab
import testing.touch
import testing.tap
import testing.launchNext
import testing.fragment
import testing.idleMain
import java.io.File
import io.belvinor.match.commercial.subcription.SubscriptionSuccessDialogView

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * From Me by finger on a 360x640 screen, for a man (7 feature tiles) and a woman (6): every tile shows its title and
     * detail whole inside it (drawn to target/subscription-<gender>.png); 3个月 then 立即开通 ends unpaid.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun subscribingEndsUnpaid() {
        for ((gender, tiles) in listOf("MALE" to 7, "FEMALE" to 6)) {
            signIn(gender)
            val (home, _) = openMeTab()
            touch(home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view)
            tap(home, "立即开通")
            val hub = launchNext<FragmentActivity>(home)
            val page = hub.fragment<SubscriptionFragment>()
            assertTrue(idleUntil { page.commercialViewModel.subscriptionOptionsLiveData.value?.isNotEmpty() == true })
            val grid = page.binding.recyclerView
            assertEquals(tiles, grid.adapter!!.itemCount)
            val window = Bitmap.createBitmap(grid.rootView.width, grid.rootView.height, Bitmap.Config.ARGB_8888)
            grid.rootView.draw(Canvas(window))
            File("target/subscription-$gender.png").outputStream().use { window.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // each tile scrolled into the grid's view: its title and detail end inside it, no line cut or longer than its text's width
            for (i in 0 until tiles) {
                grid.scrollToPosition(i)
                idleMain()
                val tile = grid.findViewHolderForAdapterPosition(i)!!.itemView
                for (text in listOf<TextView>(tile.findViewById(R.id.tvCaption), tile.findViewById(R.id.textViewDetail))) {
                    val width = text.width - text.totalPaddingLeft - text.totalPaddingRight
                    val whole = (0 until text.lineCount).all { text.layout.getEllipsisCount(it) == 0 && text.layout.getLineWidth(it) <= width }
                    assertTrue(text.text.toString(), whole && text.left >= tile.paddingLeft && text.right <= tile.width - tile.paddingRight)
                }
            }
            tap(hub, "3个月")
            touch(page.binding.tvSubscribe)
            // The Alipay stand-in answers unpaid: the app shows its failure and the user stays no member.
            assertTrue(idleUntil { latestToast() == "订阅失败，请尝试重新支付" })
            assertFalse(UserSession.get().isBasicMember())
            closeRunning()
        }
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
