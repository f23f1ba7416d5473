/*
 * Robolectric test of the nickname editor reached from the name row (tagLayout) of the
 * edit-profile screen. A one-character name must be refused with a toast while the screen stays
 * open. A two-character name must close the screen, be what the backend returns from
 * /1.0/profile/getOne, and show in the name row.
 */
package app.profile.edit2

import app.net.NetworkHub
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.latestToast
import testing.await
import testing.fragment
import testing.openEditProfile
import testing.openRow
import testing.idleUntil
import testing.signIn
import testing.withText
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class NameEditFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** Me tab -> 编辑资料 -> the name row: one character is refused, two are saved and shown. */
    @Test
    fun theNicknameIsSavedAndAOneCharacterNameRefused() {
        signIn()
        val edit = openEditProfile()
        val nameScreen = edit.openRow(R.id.tagLayout)
        val page = nameScreen.fragment<NameEditFragment>()

        page.binding.inputLayout.setTextAndSelection("橙")
        // withText finds the view showing 确定 on the name screen, and the click runs the editor's
        // check.
        nameScreen.withText("确定").performClick()
        assertEquals("请填写2个字以上", latestToast())
        assertTrue(!nameScreen.isFinishing)

        // A wall-clock pause between the two clicks on 确定; code in the click path that reads real
        // time sees them 600 ms apart.
        Thread.sleep(600)
        page.binding.inputLayout.setTextAndSelection("小橙")
        nameScreen.withText("确定").performClick()
        assertTrue(idleUntil { nameScreen.isFinishing })
        // Only the first emitted value is read.
        val user = await(NetworkHub.defaultConfig.postRequest("/1.0/profile/getOne", User::class.java).asObservable()).values()[0]
        assertEquals("小橙", user.screenName)
        // Only the name row's texts are searched, so the name showing elsewhere on the screen does
        // not count.
        assertTrue(idleUntil { edit.findViewById<android.view.View>(R.id.tagLayout).let { testing.shownTexts(it).contains("小橙") } })
    }
}
