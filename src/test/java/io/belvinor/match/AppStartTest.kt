/*
 * Starts the app through MainActivity in three session states and checks where it routes. Signed
 * out goes to the login screen. Signed in goes to HomeActivity. Signed in with no cached user and
 * a failing profile fetch also goes to HomeActivity. The first test also draws the login window to
 * a PNG and prints its visible texts, gathered by collectTexts walking the view tree.
 */
package io.belvinor.match

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.user.UserSession
import io.belvinor.match.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.closeRunning
import testing.dropBackendRoute
import testing.nextStarted
import testing.running
import testing.signIn
import testing.signOut
import java.io.File

/**
 * The program's start, as the launcher does it: MainApplication, then MainActivity from the manifest. A new
 * install has no session, so it lands on the login screen; that screen is drawn to target/start.png and its
 * texts are printed (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @After
    fun close() = closeRunning()

    @Test
    fun theLauncherOpensLoginForANewInstall() {
        signOut()
        // MainActivity chooses the next screen, starts it and finishes itself.
        val main = running(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        val next = shadowOf(main).nextStartedActivity
        assertTrue(main.isFinishing)
        // The class comes from the started intent, so the screen MainActivity chose is built and
        // then checked by name.
        val login = running(Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup()).get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = login.window.decorView
        // At least 360x640, since Bitmap.createBitmap throws for a zero width or height if the
        // window has not been measured.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(360), root.height.coerceAtLeast(640), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it lands under the working directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>().also { collectTexts(root, it) }
        println("START ${login.javaClass.simpleName} -> target/start.png ${bitmap.width}x${bitmap.height}")
        texts.forEach { println("  text: $it") }
        assertEquals("io.belvinor.match.login.LoginActivity", login.javaClass.name)
        assertTrue(texts.isNotEmpty())
    }

    @Test
    fun aSignedInUserGoesHome() {
        signIn("FEMALE")
        val main = running(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        // Home opens once the feature toggle answers (or its 500 ms timeout ends).
        val deadline = System.currentTimeMillis() + 5_000
        var next = shadowOf(main).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            next = shadowOf(main).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSignedInUserWithoutACachedUserGoesHomeWhenTheFetchFails() {
        signIn("FEMALE")
        // Drops the cached user while the signed-in state stays.
        UserSession.get().user = null
        // dropBackendRoute gives back a function that restores the route; the finally runs it even
        // when the assertion fails.
        val restore = dropBackendRoute("/1.0/profile/getOne")
        try {
            val main = running(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
            assertEquals(HomeActivity::class.java.name, nextStarted(main)?.component?.className)
        } finally {
            restore()
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Hidden or gone views are skipped with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are left out; the rest keep view-tree order, depth first.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
