package app.profile.edit

import android.content.Intent
import android.view.View
import android.widget.TextView
import account.WebFragment
import app.commercial.recharge.StoreFragment
import app.home.tabs.HomeFragment
import app.location.roam.RoamLocationFragment2
import app.location.roam.SettingsFragment
import app.match.history.MatchHistoryFragment
import app.match.subscription.SubscriptionFragment
import app.preference.ui.PreferenceFragment
import com.google.android.material.tabs.TabLayout
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.nextStarted
import testing.open
import testing.closeRunning
import testing.running
import testing.idleUntil
import testing.signIn
import testing.click

/** The Me tab of Home: the signed-in user's own box and the rows that open the other screens. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @After
    fun close() = closeRunning()

    private fun meTab(): Pair<HomeActivity, View> {
        val home = running(Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
            .setup()).get()
        idleUntil { home.fragment?.view != null }
        click(home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view)
        val me = (home.fragment as HomeFragment).pagerAdapter!!.getItem(3) as MeFragment
        idleUntil { me.view != null }
        return home to me.requireView()
    }

    @Test
    fun eachMeRowOpensItsScreen() {
        signIn("MALE")
        val (home, me) = meTab()
        assertEquals("立即开通", me.findViewById<TextView>(R.id.tvVipGo).text.toString())
        for ((row, page) in listOf(R.id.tvLocationRoam to RoamLocationFragment2::class.java,
            R.id.layHistory to MatchHistoryFragment::class.java, R.id.layStore to StoreFragment::class.java,
            R.id.laySetting to SettingsFragment::class.java, R.id.tvEdit to EditProfileFragment::class.java,
            R.id.layHelper to WebFragment::class.java, R.id.layPreference to PreferenceFragment::class.java,
            R.id.layGoodNews to WebFragment::class.java, R.id.tvVipGo to SubscriptionFragment::class.java)) {
            val name = me.resources.getResourceEntryName(row)
            click(me.findViewById(row))
            val next = nextStarted(home) ?: throw AssertionError("$name opened nothing")
            assertEquals(name, page, next.getSerializableExtra("fragment_hub"))
            val screen = try { open(next) as FragHubActivity } catch (e: Throwable) { throw AssertionError(name, e) }
            assertTrue(name, screen.fragment!!.isAdded)
        }
    }

    @Test
    fun theAvatarOpensMyOwnProfileCard() {
        signIn("FEMALE")
        val (home, me) = meTab()
        click(me.findViewById(R.id.ivAvatar))
        val card = open(nextStarted(home)!!) as FragHubActivity
        assertTrue(card.fragment is MyProfileFragment)
        assertTrue(idleUntil { card.fragment!!.view?.isShown == true })
    }
}
