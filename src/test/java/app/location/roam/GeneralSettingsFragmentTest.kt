/*
 * Places the device at a fixed position before signing in, then opens general settings. It checks
 * that location shows as enabled and that the recommendation switch starts out on. After a tap the
 * switch reads off at once, while the backend's value is polled through recommendation() until it
 * turns false.
 */
package app.location.roam

import com.github.iielse.switchbutton.SwitchView
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.deviceAtHangzhou
import testing.openFromMe
import testing.openRow
import testing.idleUntil
import testing.signIn
import testing.click
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class GeneralSettingsFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** Settings -> 通用设置: location shows as on; the recommendation switch follows and changes the backend's setting. */
    @Test
    fun theRecommendationSwitchChangesTheSetting() {
        // Called before signIn so that a location is already available when the app first asks for
        // one.
        deviceAtHangzhou()
        signIn()
        val general = openFromMe(R.id.laySetting).openRow(R.id.btnCommonSetting)
        assertEquals("已开启", general.findViewById<android.widget.TextView>(R.id.valueView).text.toString())
        val switch = general.findViewById<SwitchView>(R.id.recommendSwitch)
        // The switch starts closed and opens only once the backend's setting has loaded, hence the
        // wait.
        assertTrue(idleUntil { switch.isOpened })

        click(switch)
        // Checked without idling: the tap flips the switch view synchronously.
        assertFalse(switch.isOpened)
        assertTrue(idleUntil { !recommendation() })
    }

    /**
     * Sends a GET, waits for it and reads the flag from the first emitted response; if nothing was
     * emitted, values()[0] throws.
     */
    private fun recommendation(): Boolean = await(app.net.NetworkHub.defaultConfig
        .get("/1.0/account/personalizedRecommendation/get", io.belvinor.android.core.data.PersonalizedRecommendationResponse::class.java)
        .asObservable()).values()[0].personalizedRecommendation
}
