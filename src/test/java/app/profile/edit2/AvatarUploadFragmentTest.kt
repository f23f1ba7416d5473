/*
 * Robolectric test of the cover-photo flow. It opens AvatarUploadFragment inside FragHubActivity
 * and picks a photo. It then captures the crop intent the fragment starts for a result and runs
 * UCropActivity on that intent for real. The crop's result is fed back to the hub, after which the
 * hub must finish with a success toast. Last, the profile fetched from the backend must carry an
 * avatar stored under the backend's /files/ path.
 */
package app.profile.edit2

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.net.NetworkHub
import com.yalantis.ucrop.UCropActivity
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.closeRunning
import testing.grantStorage
import testing.pickPhoto
import testing.await
import testing.idleUntil
import testing.latestToast
import testing.signIn

/** A new cover photo: picked (Matisse), cropped and compressed (uCrop, Luban), uploaded to the image store and set. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * A getter, so each use reads the current application from RuntimeEnvironment.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    @Test
    fun aPickedAndCroppedPhotoUploadsAndBecomesTheCover() {
        signIn()
        grantStorage()
        // FragHubActivity builds the fragment named by its fragment_hub extra; setup runs it
        // through create, start and resume so that changeAvatar exists.
        val hub = Robolectric.buildActivity(FragHubActivity::class.java, Intent(app, FragHubActivity::class.java)
            .putExtras(bundleOf("fragment_hub" to AvatarUploadFragment::class.java))).setup().get()
        hub.findViewById<View>(R.id.changeAvatar).performClick()
        pickPhoto(hub, "photo.png")

        // compressed in the background, then cropped to the 3:4 the app sets
        idleUntil { shadowOf(hub).peekNextStartedActivityForResult() != null }
        // Reading nextStartedActivityForResult consumes it; the peek above only waits for it
        // without consuming it.
        val cropIntent = shadowOf(hub).nextStartedActivityForResult.intent
        // X divided by Y must be 0.75, for example 3/4. With the defaults, a missing X gives 0 and
        // a missing Y leaves X undivided, so either one fails.
        assertEquals(0.75f, cropIntent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f) /
            cropIntent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1f))
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        // The crop activity's own result code and data are handed back to the hub as the answer to
        // the intent it started, which triggers the upload.
        shadowOf(hub).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        idleUntil { hub.isFinishing }
        assertEquals("修改封面照成功😊", latestToast())
        val me = await(NetworkHub.defaultConfig.newGetRequest("/1.0/profile/getOne", User::class.java).asObservable()).values().single()
        // backend.url is a system property naming the test backend; the failure message is the
        // stored URL itself.
        assertTrue(me.avatar?.picUrl, me.avatar?.picUrl.orEmpty().startsWith(System.getProperty("backend.url") + "/files/"))
    }
}
