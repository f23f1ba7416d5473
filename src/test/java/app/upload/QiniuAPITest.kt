package app.upload

import android.app.Application
import testing.await
import testing.loggedInClient
import com.qiniu.android.storage.UploadManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QiniuAPITest {

    @Test
    fun aPickedImageUploadsWithTheBackendsTokenAndIsServedBack() {
        val app = RuntimeEnvironment.getApplication()
        loggedInClient(app)
        UploadManager.uploadUrl = System.getProperty("backend.url") + "/upload"
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { (it * 31).toByte() }) }

        val (path, file) = await(QiniuAPI.uploadImages(app, listOf(photo.path))).values().single().single()

        assertEquals(photo.path, path)
        val served = OkHttpClient().newCall(Request.Builder().url(file.getString("url")).build()).execute().body!!.bytes()
        assertArrayEquals(photo.readBytes(), served)
    }
}
