/*
 * Checks that a new image in the media store counts as a screenshot only when its path looks like
 * one: exactly one screen_shot analytics event must come out. A fake provider under MediaStore's
 * authority answers every query with a single row holding the path in its companion's newest. Each
 * round sets that path and notifies a change on an image URI. It then idles the
 * Screenshot_Observer thread's looper so the observer runs its query there. Privacy consent, the
 * read-storage permission and a started LoginActivity come before the rounds.
 */
package app.screenshot

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.HandlerThread
import android.provider.MediaStore
import io.belvinor.match.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.agreePrivacy
import testing.awaitEvent
import testing.closeRunning
import testing.idleUntil
import testing.sensorsEvents

@RunWith(RobolectricTestRunner::class)
class ScreenshotWatcherTest {
    @After
    fun close() = closeRunning()

    /** The media store: the newest image is the one the test put there last. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        // Every query ignores the URI, projection, selection and sort and returns one row: the
        // newest path and a fixed DATE_ADDED value.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED)).apply { addRow(arrayOf(newest, 1700000000L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            @Volatile var newest = ""
        }
    }

    @Test
    fun aScreenshotOnAScreenIsTrackedAndOtherNewImagesAreNot() {
        agreePrivacy()
        val events = sensorsEvents()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The provider ignores which URI is queried, so this one only has to match the observed
        // image collection.
        val image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")

        // A camera photo first, then a screenshot path: only the second should give an event.
        for (path in listOf("/DCIM/Camera/IMG_1.jpg", "/Pictures/Screenshots/Screen_Shot_2.png")) {
            MediaStoreProvider.newest = path
            app.contentResolver.notifyChange(image, null)
            // this sandbox's observer thread (a test class of another sandbox may have left its own running)
            Thread.getAllStackTraces().keys.filter { it.name == "Screenshot_Observer" && it.isAlive }
                .filterIsInstance<HandlerThread>().forEach { shadowOf(it.looper).idle() }
        }
        events.awaitEvent("screen_shot")
        // The condition is never true, so this idles for the whole limit, giving a second,
        // unwanted event time to appear before the count.
        idleUntil(200) { false }
        assertEquals(1, events.count { it.eventInfo.event == "screen_shot" })
    }
}
