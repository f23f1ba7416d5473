/*
 * Walks a cover-photo upload into the face check for an account already flagged as face-verified.
 * The backend object is reached by reflection from a system property to set that flag. A PNG in
 * the cache directory is opened as a URI, and the upload page's send button is pressed once it is
 * ready. The next activity must be FaceActivity, the failure toast must show, and the backend user
 * must still have no avatar.
 */
package io.belvinor.match.face

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.guide.bubble.openUri
import app.profile.edit2.AvatarUploadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.backendMe
import testing.click
import testing.fragment
import testing.idleUntil
import testing.launchNext
import testing.signIn
import testing.latestToast
import java.io.File
import android.app.Activity
import testing.closeRunning

/** The face check the cover photo asks for: the face SDK's licence is refused, so the check fails and nothing is compared. */
@RunWith(RobolectricTestRunner::class)
class FaceActivityTest {

    @After
    fun closeRunning() = testing.closeRunning()

    @Test
    fun anUnlicensedFaceCheckFailsAndTheCoverStaysUnconfirmed() {
        val me = signIn()
        // an account whose cover photo the face check confirmed earlier: a new cover must be confirmed the same way
        val backend = System.getProperties()["backend.instance"]!!
        val state = backend.javaClass.getMethod("getState").invoke(backend)
        val user = state.javaClass.getMethod("user", String::class.java).invoke(state, me.id)
        user.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(user, "avatarVerified", "verified")

        val app = RuntimeEnvironment.getApplication()
        // This writes a 300×400 ARGB bitmap as PNG. The quality 100 has no effect, because PNG is
        // lossless.
        val photo = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        openUri(app, Uri.fromFile(photo))
        val upload = launchNext<Activity>(RuntimeEnvironment.getApplication())
        val page = upload.fragment<AvatarUploadFragment>()
        // The send button is pressed only once it is enabled and labelled 立即确认, which is the label
        // this flagged account gets.
        assertTrue(idleUntil { page.binding.send.isEnabled && page.binding.send.text.toString() == "立即确认" })
        click(page.binding.send)
        val check = launchNext<Activity>(upload)
        assertTrue(check is FaceActivity)
        assertEquals("认证失败😭", latestToast())
        // A null avatar on the backend's copy of the user shows the new cover was never stored.
        assertNull(backendMe().avatar)
    }
}
