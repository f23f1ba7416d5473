/*
 * Drives the featured list that the featured link opens. The first test checks that a bare free
 * profile gets a fill-in prompt and a VIP offer. The second makes the user a paying member, gives
 * him a cover photo, opens a featured row and super-likes that profile. It follows the voucher
 * count in the wallet: the first super like spends the voucher, leaving 0. The next profile's
 * super like then sells vouchers for coins, bringing the count to 3, and one is spent again,
 * leaving 2. Dialogs are found by their text or by a `SuperLikeDialogView` inside them, and each
 * step waits on `idleUntil` before acting.
 */
package app.match.featured

import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.user2.AvatarUploadConsumer
import io.belvinor.android.core.data.UploadAvatarResponse
import io.belvinor.match.base.FragHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.closeRunning
import testing.idleUntil
import testing.findView
import testing.myWallet
import testing.open
import testing.payMySubscription
import app.user2.CurrentUserConsumer
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.R
import io.belvinor.match.match.SuperLikeDialogView
import testing.await
import testing.nextStarted
import testing.click
import testing.signIn
import testing.texts
import testing.touch
import testing.dialogShowing
import testing.withText
import testing.idleMain

@RunWith(RobolectricTestRunner::class)
class FeaturedFragmentTest {
    @After
    fun close() = closeRunning()

    /** The featured link opens the list; a free user with a bare profile is asked to fill it in and offered VIP. */
    @Test
    fun featuredLinkListsFeaturedProfiles() {
        // A fresh account has no cover photo, which is the state that the fill-in prompt below
        // depends on.
        signIn("MALE")
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openScheme(app, "iforange://page.orange/featured")
        // The link starts an activity through the application, so the screen is taken from the
        // shadow's queue of started activities.
        val screen = open(shadowOf(app).nextStartedActivity)
        assertTrue(idleUntil { texts(screen.window.decorView).contains("去填资料") })
        // The VIP offer is read from the most recent dialog, which appears alongside the fill-in
        // prompt.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("立即开通"))
    }

    /**
     * With a cover photo the featured profiles are listed, and a row opens that profile. There a member's super like
     * fetches the wallet: the voucher pays it once a reason is picked, and the profile closes. With none left, the next
     * profile's super like sells vouchers for coins (the membership sheets offered after it are closed), and one pays it.
     */
    @Test
    fun aFeaturedRowOpensTheProfileWhoseSuperLikeSpendsTheVoucherOrSellsOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        signIn("MALE")
        // Creates a one-month subscription order; `payMySubscription` pays for it on the next
        // line.
        await(NetworkHub.defaultConfig.newRequest("/1.0/subscriptions/create", SuccessResponse::class.java)
            .addParam("subscriptionOptionId", "so-1m").asObservable())
        assertTrue(payMySubscription())
        // Refetches the profile and hands it to `CurrentUserConsumer`, so the signed-in user held
        // by the app reflects the paid membership.
        await(NetworkHub.defaultConfig.newRequest("/1.0/profile/getOne", User::class.java).asObservable().doOnNext(CurrentUserConsumer))
        val upload = NetworkHub.client.post("/1.0/profile/uploadAvatar", UploadAvatarResponse::class.java)
        // Sets the uploaded avatar to a stored image key; `AvatarUploadConsumer` records it, so
        // the user has the cover photo that lets the list appear instead of the prompt.
        upload.setJson("""{"avatarFile":{"key":"pics/cover.png"}}""")
        await(upload.asObservable().doOnNext(AvatarUploadConsumer)).assertValueCount(1)
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openScheme(app, "iforange://page.orange/featured")
        val screen = open(shadowOf(app).nextStartedActivity) as FragHubActivity
        val list = screen.fragment as FeaturedFragment
        val rows = list.binding.recyclerView
        // The first data row sits after any header rows, so its adapter position is
        // `headerLayoutCount`.
        val first = list.adapter.headerLayoutCount
        assertTrue(idleUntil { list.adapter.data.isNotEmpty() && rows.findViewHolderForAdapterPosition(first) != null })
        click(rows.findViewHolderForAdapterPosition(first)!!.itemView)
        val next = nextStarted(screen)!!
        assertEquals(FeaturedProfileFragment::class.java, next.getSerializableExtra("fragment_hub"))
        val profile = open(next)
        click(profile.findViewById(R.id.btnSuperLike))
        var sheet: SuperLikeDialogView? = null
        // The lambda assigns `sheet` as a side effect: it scans only the dialogs still showing and
        // keeps the first that holds a `SuperLikeDialogView`.
        assertTrue(idleUntil { sheet = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { findView<SuperLikeDialogView>(it.window!!.decorView) }; sheet != null })
        // The sheet's own super-like button confirms the super like, once a reason is picked.
        click(sheet!!.findViewById(R.id.btnSuperLike))
        assertTrue(idleUntil { profile.isFinishing })
        // After the voucher pays for this super like, the wallet is left with none, which forces
        // the coin path below.
        assertEquals(0, myWallet().superlikeVouchers)

        // Taking the match page off the started queue means the next `nextStarted` call returns
        // the second profile.
        nextStarted(screen) // the match page: the first profile likes back
        rows.scrollToPosition(first + 1)
        // Lets the scroll's layout run, so a view holder exists at `first + 1`.
        idleMain()
        touch(rows.findViewHolderForAdapterPosition(first + 1)!!.itemView)
        val second = open(nextStarted(screen)!!)
        touch(second.findViewById(R.id.btnSuperLike))
        assertTrue(idleUntil { dialogShowing("10橙果/次") != null })
        // Picks the coin exchange in the price dialog; the dialog is located by its price line.
        touch(dialogShowing("10橙果/次")!!.withText("使用30橙果兑换"))
        touch(dialogShowing("兑换并使用")!!.withText("兑换并使用"))
        // Buying through the exchange raises the vouchers from 0 to 3, and membership sheets
        // follow it.
        assertTrue(idleUntil { myWallet().superlikeVouchers == 3 && dialogShowing("暂不开通，继续") != null })
        // Closes every dialog still showing, so the next touch reaches the profile's button rather
        // than a sheet.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { touch(it.window!!.decorView.findViewById(R.id.ivClose)) }
        touch(second.findViewById(R.id.btnSuperLike))
        assertTrue(idleUntil { sheet = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { findView<SuperLikeDialogView>(it.window!!.decorView) }; sheet != null })
        touch(sheet!!.findViewById(R.id.btnSuperLike))
        assertTrue(idleUntil { second.isFinishing })
        // One of the 3 bought vouchers pays for this super like: 3 − 1 = 2.
        assertEquals(2, myWallet().superlikeVouchers)
    }
}
