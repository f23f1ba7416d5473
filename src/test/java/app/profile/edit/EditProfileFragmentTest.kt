/*
 * Tests the edit-profile overview that openEditProfile opens for a newly signed-in account. The
 * first test checks the section titles and the zero-percent completion text. The second draws the
 * window to target/edit-profile.png and checks the contrast between the cover tip's text colour
 * and one pixel behind it. The third edits the WeChat id and the height on their own screens, then
 * reads each basic row's title and content back from the overview.
 */
package app.profile.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.ColorUtils
import app.profile.edit2.EditHeightFragment
import app.profile.edit2.WechatEditFragment
import io.belvinor.match.R
import io.belvinor.match.me.items.ItemInfoView
import io.belvinor.match.me.items.tvContent
import io.belvinor.match.me.items.tvTitle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.click
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.openRow
import testing.shownTexts
import testing.signIn
import testing.closeRunning
import testing.withText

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

    /** The tip under the cover photo reads on the pill drawn under it; the overview is drawn to target/edit-profile.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    fun theCoverTipReads() {
        signIn()
        val tip = openEditProfile().withText("上传一张清晰的本人照片")
        val window = Bitmap.createBitmap(tip.rootView.width, tip.rootView.height, Bitmap.Config.ARGB_8888)
        tip.rootView.draw(Canvas(window))
        File("target/edit-profile.png").outputStream().use { window.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The sampled pixel is centred across the tip and 2 px below its top edge, in window
        // coordinates. For example, a tip at x=40, width 200 and top 300 samples (140, 302).
        val at = IntArray(2).also { tip.getLocationInWindow(it) }
        val fill = window.getPixel(at[0] + tip.width / 2, at[1] + 2)
        // A ratio of 4.5 is the WCAG minimum for normal text. calculateContrast throws if the
        // sampled pixel is not opaque, which fails the test.
        assertTrue("cover tip readable", ColorUtils.calculateContrast(tip.currentTextColor, fill) >= 4.5)
    }

    /** After edits, each basic row shows its own field under its label, and the hints under the "more" rows show once. */
    @Test
    fun afterEditsEachRowShowsItsFieldAndEachHintOnce() {
        val user = signIn("MALE")
        val edit = openEditProfile()
        val wechat = edit.openRow(R.id.wechatInfoView)
        wechat.fragment<WechatEditFragment>().binding.inputLayout.setTextAndSelection("orange_2024")
        click(wechat.fragment<WechatEditFragment>().binding.layAppbar.btnSave)
        // The WeChat screen must finish after save before the height row is opened from the
        // overview.
        assertTrue(idleUntil { wechat.isFinishing })
        val height = edit.openRow(R.id.heightInfoView)
        // The footer's primary button is pressed without turning any value, so 174cm is whatever
        // the height screen starts at.
        click(height.fragment<EditHeightFragment>().binding.layFooter.primaryText)
        assertTrue(idleUntil { edit.shownTexts().contains("174cm") })

        // Maps each ItemInfoView's title to its content. A duplicated title would overwrite an
        // earlier row and lower the count checked below.
        val rows = edit.fragment<EditProfileFragment>().binding.editBasicInfo.binding.itemsLayout.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ItemInfoView>()
                .associate { it.binding.tvTitle.text.toString() to it.binding.tvContent.text.toString() }
        }
        // The map's text is the failure message, so a wrong count lists every row found.
        assertEquals(rows.toString(), 8, rows.size)
        // The age is taken from the User that signIn returned rather than computed here.
        assertEquals(listOf("男", user.age, "1996-05-20", "174cm"), listOf(rows["性别"], rows["年龄"], rows["生日"], rows["身高"]))
        val texts = edit.shownTexts()
        // Each hint must appear exactly once among the shown texts, so a hint repeated under two
        // rows fails.
        assertEquals(1, texts.count { it == "聊天结束时可交换微信，你同意后才会向对方展示" })
        assertEquals(1, texts.count { it == "不会在资料页显示，开始聊天后对方才能查看" })
    }
}
