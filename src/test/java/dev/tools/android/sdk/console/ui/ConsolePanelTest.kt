/*
 * Checks that a socket event pushed to the signed-in user appears as a line in the debug float
 * board's Console page. Home is started so that ChatSocket connects. Overlays are then allowed and
 * FloatBoardService is created and started, adding its root view as an application overlay window.
 * The pager is turned to the Console page. A hits/create request makes the backend push
 * profileChanged, and the console list is scrolled to the top until the matching line shows.
 */
package dev.tools.android.sdk.console.ui

import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.net.NetworkHub
import io.app.match.chat.ChatSocket
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.android.sdk.watcher.core.FloatBoardService
import io.belvinor.android.sdk.watcher.core.R
import io.belvinor.match.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import testing.await
import testing.closeRunning
import testing.idleUntil
import testing.running
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class ConsolePanelTest {
    @After
    fun close() = closeRunning()

    /** Home's socket receives an event the backend pushes: the debug board's console lists it. */
    @Test
    fun aSocketEventHomeReceivesShowsInTheBoardsConsole() {
        signIn()
        running(Robolectric.buildActivity(HomeActivity::class.java).setup())
        // The push reaches only a connected socket, so the request must wait for this.
        idleUntil { ChatSocket.client!!.isConnected() }
        // Set before the service starts, so it may add its overlay window.
        ShadowSettings.setCanDrawOverlays(true)
        val board = Robolectric.buildService(FloatBoardService::class.java).create().startCommand(0, 1).get()
        // Never true: it idles for the whole limit so the board finishes adding its views.
        idleUntil(100) { false }
        // single() requires exactly one added window that is the board's root as an application
        // overlay.
        val shown = Shadow.extract<ShadowWindowManagerImpl>(board.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views
            .single { it === board.rootView && (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        val pager = shown.findViewById<ViewPager>(R.id.layContainerCell)
        val title = shown.findViewById<TextView>(R.id.tvTitle)
        // Steps the pager through each index until the title reads Console, then sets the pager to
        // that index.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.currentItem = it; title.text == "Console" }

        // the backend pushes profileChanged to the user's socket room
        await(NetworkHub.defaultConfig.postRequest("/1.0/hits/create", SuccessResponse::class.java)
            .addParam("points", "5").asObservable()).assertNoErrors()
        // The pager holds only some pages as children; the one whose RecyclerView has a
        // ConsoleAdapter is the console list.
        val list = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }
            .single { it.adapter is ConsoleAdapter }
        // Only rows laid out as children are searched, so the line must be scrolled into view.
        fun line() = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .firstOrNull { it.text.startsWith("socket | Receive [profileChanged]") && it.text.contains("\"hitPoints\":105") }
        // newer entries come in above the rows shown: the user scrolls up to them
        idleUntil { list.scrollToPosition(0); line() != null }
        // Checked again outside the wait, whose result is not asserted.
        assertNotNull(line())
    }
}
