/*
 * Robolectric test of the 关于我的小事 editor, opened from the tvPair row. Nine characters must be
 * refused with a toast. A longer text must close the screen, be stored by the backend as aboutme,
 * and show in the overview.
 */
package app.profile.edit2

import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.backendMe
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.openRow
import testing.shownTexts
import testing.signIn
import testing.tap
import testing.latestToast
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class SelfIntroductionEditFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** 关于我的小事: nine characters are refused, more are saved and the overview shows them. */
    @Test
    fun aboutMeIsSavedAndTooShortRefused() {
        signIn()
        val edit = openEditProfile()
        val screen = edit.openRow(R.id.tvPair)
        val page = screen.fragment<SelfIntroductionEditFragment>()
        // Nine characters, one below the ten the refusal toast asks for.
        page.binding.inputText.setText("一二三四五六七八九")
        tap(screen, "保存")
        assertEquals("至少输入10个字符", latestToast())
        // Fifteen characters counting the full-width comma, so the ten-character minimum is met.
        val text = "周末喜欢爬山和看展览，也爱做饭"
        page.binding.inputText.setText(text)
        tap(screen, "保存")
        assertTrue(idleUntil { screen.isFinishing })
        // The success toast is compared with its escaped characters exactly as written.
        assertEquals("保存信息成功\uD83D\uDE06", latestToast())
        assertEquals(text, backendMe().aboutme)
        assertTrue(idleUntil { edit.shownTexts().contains(text) })
    }
}
