package app.match.featured

import app.guide.bubble.AppUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.idleUntil
import testing.launch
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
        val screen = launch(shadowOf(app).nextStartedActivity)
        assertTrue(idleUntil { texts(screen.window.decorView).contains("去填资料") })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("立即开通"))
    }
}
