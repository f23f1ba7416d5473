package app.match.card.item

import androidx.recyclerview.widget.RecyclerView
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.match.R
import app.location.roam.GhostToggleSuccessHandler
import app.user.UserSession
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.commercial.GoodsDialogView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.closeRunning
import testing.countBackendCalls
import testing.dropBackendRoute
import testing.homeTab
import testing.idleUntil
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.signIn
import testing.viewWithText
import testing.open
import io.belvinor.android.core.data.CreateOrderResponse
import io.belvinor.match.commercial.RechargeDialogView
import testing.dialogShowing
import testing.myWallet
import testing.tap
import testing.touch
import testing.findView
import testing.withText

@RunWith(RobolectricTestRunner::class)
class BoyReceiveFragmentTest {
    @After
    fun close() = closeRunning()

    /** A man's inbox grid shows the women who liked him, ten at a time, and pages on at its end. */
    @Test
    fun inboxShowsWhoLikedHimAndPagesOn() {
        val phone = "136${System.nanoTime() % 100_000_000}"
        val him = signIn("MALE", phone)
        repeat(11) {
            signIn("FEMALE")
            val like = NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
            like.param("cardId", him.id)
            await(like.toObservable()).assertValueCount(1)
        }
        signIn("MALE", phone)
        val (_, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { inbox.cardAdapter.data.size == 10 })
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        assertTrue(idleUntil { inbox.cardAdapter.data.size > 10 })
    }

    /** His one page (seed-f1's like) is asked for once: scrolled to its end, the grid's footer has ended. */
    @Test
    fun theLastPageEndsTheInbox() {
        signIn("MALE")
        val pages = countBackendCalls("/1.0/maleInboxCards/list")
        val (_, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { inbox.cardAdapter.data.isNotEmpty() })
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        assertTrue(idleUntil { viewWithText(grid, "No more data") != null })
        idleUntil(1_000) { false }
        assertEquals(1, pages())
    }

    /** A first page that fails shows the error view; its 重试 asks for the page again and the inbox loads. */
    @Test
    fun retryAfterAFailedLoadLoadsTheInbox() {
        signIn("MALE")
        val restore = dropBackendRoute("/1.0/maleInboxCards/list")
        val inbox = try {
            homeTab(BoyReceiveFragment::class.java).second.also { inbox ->
                assertTrue(idleUntil { viewWithText(inbox.requireView(), "重试")?.isShown == true })
            }
        } finally {
            restore()
        }
        click(viewWithText(inbox.requireView(), "重试")!!)
        assertTrue(idleUntil { inbox.cardAdapter.data.isNotEmpty() })
    }

    /** In ghost mode the inbox is empty; its "关闭隐身" turns ghost mode off on the backend and the inbox loads. */
    @Test
    fun turningGhostModeOffFromTheEmptyInboxLoadsIt() {
        signIn("MALE")
        // as the settings' ghost switch turns it on
        val on = NetworkHub.client.postRequest("/1.0/account/toggleGhostMode", SuccessResponse::class.java).addParam("status", "on")
        await(on.asObservable().doOnNext(GhostToggleSuccessHandler(true))).assertValueCount(1)
        val (_, inbox) = homeTab(BoyReceiveFragment::class.java)
        assertTrue(idleUntil { viewWithText(inbox.requireView(), "关闭隐身") != null })
        click(viewWithText(inbox.requireView(), "关闭隐身")!!)
        assertTrue(idleUntil { !UserSession.get().isGhostUser() && inbox.cardAdapter.data.isNotEmpty() })
        assertFalse(await(NetworkHub.client.request("/1.0/profile/getOne", User::class.java).observable()).values().single().isGhost)
    }

    /** A locked card (seed-f1's plain like) does not open: the tap offers its activation instead. */
    @Test
    fun aLockedCardOffersActivation() {
        signIn("MALE")
        val (home, inbox) = homeTab(BoyReceiveFragment::class.java)
        val grid = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { inbox.cardAdapter.data.any { !it.activated } })
        val position = inbox.cardAdapter.data.indexOfFirst { !it.activated } + inbox.cardAdapter.headerLayoutCount
        grid.scrollToPosition(position)
        idleUntil { grid.findViewHolderForAdapterPosition(position) != null }
        click(grid.findViewHolderForAdapterPosition(position)!!.itemView)
        // the goods sheet among the dialogs (Home's own may open after it)
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && findView<GoodsDialogView>(it.window!!.decorView) != null })
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** 查看全部 sells the activation for coins: paid, the sheet closes and his locked cards (seed-f1's and one more) open. */
    @Test
    fun viewAllBuysTheActivationThatUnlocksHisCards() {
        val phone = "134${System.nanoTime() % 100_000_000}"
        val him = signIn("MALE", phone)
        signIn("FEMALE")
        await(NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java).apply { param("cardId", him.id) }.toObservable())
        signIn("MALE", phone)
        assertEquals(60, myWallet().balance)
        val (home, inbox) = homeTab(BoyReceiveFragment::class.java)
        touch(home.findViewById(R.id.secondCardText))
        assertTrue(idleUntil { inbox.cardAdapter.data.size == 2 && inbox.binding.tvViewAll.isShown })
        tap(home, "查看全部")
        assertTrue(idleUntil { dialogShowing("30橙果/次") != null })
        touch(dialogShowing("30橙果/次")!!.withText("使用30橙果兑换"))
        touch(dialogShowing("确认兑换1次")!!.withText("兑换"))
        assertTrue(idleUntil { dialogShowing("30橙果/次") == null && inbox.cardAdapter.data.all { it.activated } })
        assertTrue(idleUntil { viewWithText(inbox.binding.recyclerView, "小橙") != null })
        assertEquals(30, myWallet().balance)
    }

    /** With too few coins (the 60 went on super likes) 查看全部's sheet asks for the shortfall instead, and nothing opens. */
    @Test
    fun viewAllWithTooFewCoinsOffersARecharge() {
        signIn("MALE")
        repeat(2) {
            await(NetworkHub.defaultConfig.post("/1.0/orders/create", CreateOrderResponse::class.java).addParam("id", "pr-superlike").asObservable())
        }
        assertEquals(0, myWallet().balance)
        val (home, inbox) = homeTab(BoyReceiveFragment::class.java)
        touch(home.findViewById(R.id.secondCardText))
        assertTrue(idleUntil { inbox.binding.tvViewAll.isShown })
        tap(home, "查看全部")
        assertTrue(idleUntil { dialogShowing("30橙果/次") != null })
        touch(dialogShowing("30橙果/次")!!.withText("使用30橙果兑换"))
        val recharge = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { findView<RechargeDialogView>(it.window!!.decorView) }
        assertEquals(30f, recharge.minimumNeedToken)
        assertFalse(inbox.cardAdapter.data.single().activated)
    }
}
