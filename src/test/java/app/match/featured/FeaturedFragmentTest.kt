package app.match.featured

import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.user2.AvatarUploadConsumer
import io.belvinor.android.core.data.UploadAvatarResponse
import io.belvinor.match.base.FragHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.idleUntil
import testing.await
import testing.open
import testing.nextStarted
import testing.click
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class FeaturedFragmentTest {
    /** The featured link opens the list; a free user with a bare profile is asked to fill it in and offered VIP. */
    @Test
    fun featuredLinkListsFeaturedProfiles() {
        signIn("MALE")
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openScheme(app, "iforange://page.orange/featured")
        val screen = open(shadowOf(app).nextStartedActivity)
        assertTrue(idleUntil { texts(screen.window.decorView).contains("去填资料") })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("立即开通"))
    }

    /** With a cover photo the featured profiles are listed, and a row opens that profile. */
    @Test
    fun aFeaturedRowOpensTheProfile() {
        signIn("MALE")
        val upload = NetworkHub.client.post("/1.0/profile/uploadAvatar", UploadAvatarResponse::class.java)
        upload.setJson("""{"avatarFile":{"key":"pics/cover.png"}}""")
        await(upload.asObservable().doOnNext(AvatarUploadConsumer)).assertValueCount(1)
        val app = RuntimeEnvironment.getApplication()
        AppUtils.openScheme(app, "iforange://page.orange/featured")
        val screen = open(shadowOf(app).nextStartedActivity) as FragHubActivity
        val list = screen.fragment as FeaturedFragment
        val rows = list.binding.recyclerView
        val first = list.adapter.headerLayoutCount
        assertTrue(idleUntil { list.adapter.data.isNotEmpty() && rows.findViewHolderForAdapterPosition(first) != null })
        click(rows.findViewHolderForAdapterPosition(first)!!.itemView)
        assertEquals(FeaturedProfileFragment::class.java, nextStarted(screen)?.getSerializableExtra("fragment_hub"))
    }
}
