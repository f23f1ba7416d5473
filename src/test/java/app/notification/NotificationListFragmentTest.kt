package app.notification

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.guide.bubble.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.allFragments
import testing.idle
import testing.openHome
import testing.signIn
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {

    @Test
    fun theSystemNoticeLinkListsTheNoticesAndARowButtonOpensItsLink() {
        signIn("FEMALE")
        val home = openHome(0)
        AppUtils.openLink(home, "iforange://page.orange/notifications/system")
        idle()
        val intent = shadowOf(home).nextStartedActivity
        val hub = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get() as FragmentActivity
        val list = allFragments(hub).filterIsInstance<NotificationListFragment>().single()
        waitFor { texts(list.requireView()).contains("欢迎来到这里，完善资料能让更多人看到你。") }
        val button = list.requireView().findViewById<TextView>(io.belvinor.match.R.id.btnSee)
        assertEquals("去完善", button.text.toString())
        button.performClick()
        idle()
        assertNotNull(shadowOf(hub).nextStartedActivity)
    }
}
