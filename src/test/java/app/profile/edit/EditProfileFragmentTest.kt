package app.profile.edit

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.openEditProfile
import testing.shownTexts
import testing.signIn
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** A new account's overview shows every section to fill in, and the completion the backend counts. */
    @Test
    fun aNewProfileShowsEverySectionAndItsCompletion() {
        signIn()
        val texts = openEditProfile().shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("当前已完成0%", "封面照", "我的基本资料", "我的说明书", "我的日常爱好", "关于我的小事")))
    }
}
