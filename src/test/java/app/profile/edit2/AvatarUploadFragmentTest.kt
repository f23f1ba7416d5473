package app.profile.edit2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.PermissionInfo
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.net.NetworkHub
import com.yalantis.ucrop.UCropActivity
import com.zhihu.matisse.ui.MatisseActivity
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.idleUntil
import testing.latestToastText
import testing.signIn
import java.io.File

/** A new cover photo: picked (Matisse), cropped and compressed (uCrop, Luban), uploaded to the image store and set. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()


    @Test
    fun aPickedAndCroppedPhotoUploadsAndBecomesTheCover() {
        signIn()
        // storage access granted; the device knows its platform permissions (Robolectric's package manager does not)
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).forEach {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply { name = it })
            shadowOf(app).grantPermissions(it)
        }
        val hub = Robolectric.buildActivity(FragHubActivity::class.java, Intent(app, FragHubActivity::class.java)
            .putExtras(bundleOf("fragment_hub" to AvatarUploadFragment::class.java))).setup().get()
        hub.findViewById<View>(R.id.changeAvatar).performClick()
        idleUntil { shadowOf(hub).peekNextStartedActivityForResult() != null }

        // the picker hands the system picker's photo back as a path
        val pick = shadowOf(hub).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick).setup().get()
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        shadowOf(hub).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // compressed in the background, then cropped to the 3:4 the app sets
        idleUntil { shadowOf(hub).peekNextStartedActivityForResult() != null }
        val cropIntent = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(0.75f, cropIntent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f) /
            cropIntent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1f))
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        shadowOf(hub).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        idleUntil { hub.isFinishing }
        assertEquals("修改封面照成功😊", latestToastText())
        val me = await(NetworkHub.defaultConfig.newGetRequest("/1.0/profile/getOne", User::class.java).asObservable()).values().single()
        assertTrue(me.avatar?.picUrl, me.avatar?.picUrl.orEmpty().startsWith(System.getProperty("backend.url") + "/files/"))
    }
}
