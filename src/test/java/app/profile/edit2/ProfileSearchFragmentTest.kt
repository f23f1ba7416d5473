/*
 * Robolectric tests of ProfileSearchFragment as the company and school editors. Each test types a
 * query and waits for matching rows in the recycler view, whose rows read "name，city". It then
 * touches the wanted row and requires the screen to finish. Last, the backend must hold the name
 * alone and the overview must show it. The fixed screen size makes the in-sight and one-line
 * checks depend only on this layout.
 */
package app.profile.edit2

import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.backendMe
import testing.fragment
import testing.idleUntil
import testing.inSight
import testing.openEditProfile
import testing.openRow
import testing.shownTexts
import testing.signIn
import testing.touch
import testing.closeRunning

/**
 * The qualifiers pin the screen to 360 by 640 dp, the size at which inSight and lineCount are
 * judged below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ProfileSearchFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** 公司: typing finds the company through the search, picking it saves it and the overview shows it. */
    @Test
    fun aSearchedCompanyIsPickedAndSaved() {
        signIn()
        val edit = openEditProfile()
        val screen = edit.openRow(R.id.companyInfoView)
        val page = screen.fragment<ProfileSearchFragment>()
        page.binding.inputLayout.setTextAndSelection("软件")
        val list = page.binding.recyclerView
        // Results arrive asynchronously after the text changes, so the row is waited for rather
        // than expected at once.
        assertTrue(idleUntil { shownTexts(list).contains("软件公司，上海") })
        // Only attached children are searched, and first throws if none shows the wanted text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains("软件公司，上海") }
        touch(row)
        assertTrue(idleUntil { screen.isFinishing })
        // The saved company drops the city part shown in the row.
        assertEquals("软件公司", backendMe().company)
        assertTrue(idleUntil { edit.shownTexts().contains("软件公司") })
    }

    /** 学校: 大学 finds two schools, both in sight as rows of one line; a finger on the second saves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bothSearchedSchoolsShowAndTheSecondIsPickedAndSaved() {
        signIn()
        val edit = openEditProfile()
        val screen = edit.openRow(R.id.schoolInfoView)
        val page = screen.fragment<ProfileSearchFragment>()
        page.binding.inputLayout.setTextAndSelection("大学")
        val list = page.binding.recyclerView
        assertTrue(idleUntil { shownTexts(list).containsAll(listOf("复旦大学，上海", "浙江大学，杭州")) })
        // The filter keeps every row with any text containing 大学, and exactly two such rows must
        // exist.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { shownTexts(it).any { "大学" in it } }
        // Each of the two rows must be in sight and its tvContent must lay out as a single line.
        assertTrue(rows.size == 2 && rows.all { inSight(it) && it.findViewById<android.widget.TextView>(R.id.tvContent).lineCount == 1 })
        touch(rows.first { shownTexts(it).contains("浙江大学，杭州") })
        assertTrue(idleUntil { screen.isFinishing })
        // The second school is saved without its city.
        assertEquals("浙江大学", backendMe().university)
        assertTrue(idleUntil { edit.shownTexts().contains("浙江大学") })
    }
}
