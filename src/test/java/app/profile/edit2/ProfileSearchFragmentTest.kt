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
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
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
        assertTrue(idleUntil { shownTexts(list).contains("软件公司，上海") })
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains("软件公司，上海") }
        row.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals("软件公司", backendMe().company)
        assertTrue(idleUntil { edit.shownTexts().contains("软件公司") })
    }
}
