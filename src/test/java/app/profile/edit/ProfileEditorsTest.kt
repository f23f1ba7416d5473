/*
 * Robolectric tests that drive each editor row of the edit-profile screen and then check what the
 * backend holds through backendMe. The private save extension is the shared path: it opens a row's
 * screen, lets the test act on that screen's fragment, and requires the screen to finish. Saving
 * goes through the footer's primaryText, the left panel, a tap on 保存, or a touch on a tag,
 * depending on the editor. After the round trip some checks also require the overview to show the
 * new value. The order of saves in eachEditorSavesItsPart matters, because later checks read the
 * same backend profile and the same overview activity.
 */
package app.profile.edit

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.config2.ConfigCache
import app.profile.edit2.EditHeightFragment
import app.profile.edit2.EditIndustryJobFragment
import app.profile.edit2.HometownEditFragment
import app.profile.edit2.InterestEditFragment
import app.profile.edit2.TagEditFragment
import app.profile.edit2.WechatEditFragment
import io.belvinor.match.R
import io.belvinor.match.me.edit.EditHeadshipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.backendMe
import testing.click
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.openRow
import testing.shownTexts
import testing.signIn
import testing.tap
import testing.touch
import testing.withText
import testing.closeRunning

/** The overview's other editors (height, industry and job, hometown, title, lonely tag, WeChat, social activity, sports): each saves through /1.0/profile/update, the app bar's editors by a tap on its 保存. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /**
     * The receiver is the edit-profile activity, and openRow returns the screen that the row's
     * click started. When an editor never finishes, the assertion message is the row's resource
     * entry name, for example "heightInfoView", so the failure names the editor.
     */
    private fun Activity.save(row: Int, act: (Activity) -> Unit) {
        val screen = openRow(row)
        act(screen)
        assertTrue(resources.getResourceEntryName(row), idleUntil { screen.isFinishing })
    }

    @Test
    fun eachEditorSavesItsPart() {
        signIn("MALE")
        val edit = openEditProfile()
        // No wheel is moved, so 174 is the height this editor saves when left untouched.
        edit.save(R.id.heightInfoView) { click(it.fragment<EditHeightFragment>().binding.layFooter.primaryText) }
        assertEquals(174, backendMe().height)
        edit.save(R.id.jobInfoView) { click(it.fragment<EditIndustryJobFragment>().binding.layFooter.primaryText) }
        assertTrue(backendMe().job.isNotEmpty() && backendMe().industry.isNotEmpty())
        edit.save(R.id.hometownInfoView) {
            val page = it.fragment<HometownEditFragment>()
            assertTrue("cities", idleUntil { page.cityList.isNotEmpty() })
            click(page.binding.leftPanelBinding.primaryText)
        }
        assertTrue(backendMe().hometown.city.isNotEmpty())
        edit.save(R.id.headShipInfoView) {
            val page = it.fragment<EditHeadshipFragment>()
            // Elvis binds tighter than >, so this waits until the left wheel's adapter has at
            // least one item, treating a missing adapter as zero.
            idleUntil { page.binding.wheelLeft.adapter?.itemsCount ?: 0 > 0 }
            tap(it, "保存")
        }
        assertEquals("程序员", backendMe().title?.suffix?.name)
        assertTrue(idleUntil { edit.shownTexts().any { "程序员" in it } })
        edit.save(R.id.loveTagsLayout) {
            val tags = it.fragment<TagEditFragment>().binding.tagFlow
            idleUntil { tags.childCount > 0 }
            // This editor has no 保存, so the touch on the first tag must both pick and save it, or
            // the save helper's finish check fails.
            assertTrue("单身状态 saves by its tag, with no 保存", "保存" !in it.shownTexts())
            touch(tags.getChildAt(0))
        }
        assertTrue(backendMe().lonelyTag != null)
        edit.save(R.id.wechatInfoView) {
            val page = it.fragment<WechatEditFragment>()
            page.binding.inputLayout.setTextAndSelection("orange_2024")
            tap(it, "保存")
        }
        assertEquals("orange_2024", backendMe().wechat)
        edit.save(R.id.eventInfoView) {
            it.fragment<TagEditFragment>().binding.editInput.setText("爬山")
            tap(it, "保存")
        }
        assertEquals(listOf("爬山"), backendMe().socialActivities)
        assertTrue(idleUntil { edit.shownTexts().containsAll(listOf("orange_2024", "爬山")) })
        edit.save(R.id.itemMovie) {
            val page = it.fragment<InterestEditFragment>()
            page.binding.nicknameInput.setTextAndSelection("羽毛球")
            tap(it, "保存")
        }
        assertEquals(listOf("羽毛球"), backendMe().sportHobbies)
        assertTrue(idleUntil { edit.shownTexts().contains("羽毛球") })
        val chip = edit.withText("羽毛球")
        // The chip's background must be a GradientDrawable with a colour state list, or the cast
        // or the !! throws; defaultColor is the fill used for the contrast check.
        val fill = (chip.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // calculateContrast returns a ratio from 1 (same colours) to 21 (black on white) and
        // throws if the fill is not opaque; the chip passes at 3.0 or more.
        assertTrue("hobby chip readable", androidx.core.graphics.ColorUtils.calculateContrast(chip.currentTextColor, fill) >= 3.0)
    }

    /** 职业: a finger turns the industry wheel alone; what is saved is that industry with one of its own jobs. */
    @Test
    fun turningTheIndustryAloneSavesOneOfItsJobs() {
        signIn("MALE")
        openEditProfile().save(R.id.jobInfoView) {
            val page = it.fragment<EditIndustryJobFragment>()
            val wheel = page.binding.wheelIndustry
            // getLocationInWindow gives the wheel's top-left corner in window coordinates, which
            // the touch events below must use because they are dispatched from the root view.
            val at = IntArray(2).also { xy -> wheel.getLocationInWindow(xy) }
            val x = at[0] + wheel.width / 2f
            val now = android.os.SystemClock.uptimeMillis()
            // The finger goes down one pixel above the wheel's bottom edge, at its horizontal
            // centre.
            wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, at[1] + wheel.height - 1f, 0))
            // The finger lifts one pixel below the wheel's top edge 300 ms later with no move
            // events in between, a quick upward drag across nearly the whole wheel height; only
            // the industry wheel is touched.
            wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, at[1] + 1f, 0))
            // 互联网/IT is the industry in place before the drag; a different one proves the wheel
            // turned.
            assertTrue(page.selectedIndustry != "互联网/IT")
            click(page.binding.layFooter.primaryText)
        }
        // The saved industry must be a key of ConfigCache.configsByKey (the !! throws otherwise),
        // and its list must contain the saved job, so a job left over from the previous industry
        // fails.
        assertTrue(ConfigCache.configsByKey[backendMe().industry]!!.contains(backendMe().job))
    }

    /** 恋爱准则 offers the tags of the user's gender; the one picked is saved. */
    @Test
    fun outlooksOnLoveOfferTheTagsOfMyGender() {
        signIn("FEMALE")
        val edit = openEditProfile()
        edit.save(R.id.outLookInfoView) {
            val page = it.fragment<TagEditFragment>()
            assertTrue(idleUntil { page.binding.tagFlow.childCount > 0 })
            // For a FEMALE user exactly these two tags are offered, in this order.
            assertEquals(listOf("🐢慢热", "🏠需要安全感"), testing.shownTexts(page.binding.tagFlow))
            // Index 1 is 🏠需要安全感.
            click(page.binding.tagFlow.getChildAt(1))
            tap(it, "保存")
        }
        // The picked tag is saved by its id, o4, and it is the only outlook saved.
        assertEquals(listOf("o4"), backendMe().outlooksOnLove.map { it.id })
        // The overview's text may carry more than the tag's words, so containment is checked
        // rather than equality.
        assertTrue(idleUntil { edit.shownTexts().any { "需要安全感" in it } })
    }
}
