/*
 * Checks the app's Glide setup under Robolectric with native graphics. A picture from the test
 * backend must load into an ImageView, the loader for GlideUrl models must be the app's OkHttp
 * loader holding NetworkHub's own client, and BlurTransformation must spread a single bright pixel
 * only within its radius.
 */
package app.image.load

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import app.glide.transform.BlurTransformation
import app.image.load.size.fetch.OkHttpGlideUrlLoader
import app.net.NetworkHub
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderTest {

    /** Glide is a process singleton; each test's application has its own cache dir. */
    @After
    fun tearDownGlide() = Glide.tearDown()

    @Test
    fun aPictureFromTheBackendLoadsIntoTheViewThroughTheAppsGlideSetup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageView(activity).also(activity::setContentView)

        // The picture comes from the test backend whose base URL the backend.url system property
        // supplies, and it goes through a CornerRadiusApplier of 10 on the way.
        view.loadInto(System.getProperty("backend.url") + "/pics/p1.png", CornerRadiusApplier(10))
        // The load completes asynchronously and results reach the view through the main looper.
        // The loop idles that looper and sleeps until a drawable appears or 10 s pass, and the
        // assertion below fails if the deadline ran out.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertNotNull(view.drawable)
        // the app's module (GeneratedAppGlideModuleImpl -> AppGlideModule) gave Glide its own disk cache
        assertTrue(File(activity.cacheDir, "glide_image_disk_cache").isDirectory)
    }

    @Test
    fun glideFetchesHttpPicturesWithTheClientTheAppBuiltAtStart() {
        // MainApplication (from the manifest) has run ApiConfig.init; Glide sets itself up on first use
        val loader = Glide.get(RuntimeEnvironment.getApplication()).registry
            .getModelLoaders(GlideUrl(System.getProperty("backend.url") + "/pics/p1.png")).single()
        assertEquals(OkHttpGlideUrlLoader::class.java, loader.javaClass)
        // Reads the private field named "client" by reflection, so renaming that field breaks this
        // test.
        val client = OkHttpGlideUrlLoader::class.java.getDeclaredField("client").apply { isAccessible = true }.get(loader)
        // assertSame demands the very same instance, not an equal client.
        assertSame(NetworkHub.instance.getOkClient(), client)
    }

    @Test
    fun theBlurSpreadsAPointOverItsRadiusAndNoFurther() {
        // A 9×9 black bitmap with one white pixel at its centre, (4,4).
        val bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            setPixel(4, 4, Color.WHITE)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val source = BitmapResource.obtain(bitmap, Glide.get(activity).bitmapPool)!!
        val blurred = BlurTransformation(1).transform(activity, source, 9, 9).get()

        // (5,4) lies one pixel from the centre, within radius 1, so it must take some light. (7,4)
        // lies three away and must stay pure black.
        assertNotEquals(Color.BLACK, blurred.getPixel(5, 4))
        assertEquals(Color.BLACK, blurred.getPixel(7, 4))
    }
}
