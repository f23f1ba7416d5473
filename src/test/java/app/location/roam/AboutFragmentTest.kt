/*
 * Signs in, opens settings from the Me tab and then its about row. It checks the shown version
 * text and that each agreement button starts an activity carrying a "url" extra.
 */
package app.location.roam

import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.openFromMe
import testing.openRow
import testing.shownTexts
import testing.signIn
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** Settings -> 关于: the version, and the user agreement and privacy policy pages. */
    @Test
    fun aboutShowsTheVersionAndOpensTheAgreements() {
        signIn()
        val about = openFromMe(R.id.laySetting).openRow(R.id.btnAboutApp)
        assertTrue(about.shownTexts().contains("版本 3.11.1(199)"))
        about.findViewById<android.view.View>(R.id.btnUser).performClick()
        assertEquals("https://docs.example/user-agreement/", shadowOf(about).nextStartedActivity.getStringExtra("url"))
        about.findViewById<android.view.View>(R.id.btnPrivate).performClick()
        // Only a substring of the privacy page's url is checked, while the user agreement's url is
        // compared in full.
        assertTrue(shadowOf(about).nextStartedActivity.getStringExtra("url")!!.contains("privacy"))
    }
}
