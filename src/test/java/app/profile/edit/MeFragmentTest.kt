/*
 * Tests the Me tab inside a HomeActivity built with Robolectric. meTab() creates Home, waits for
 * its fragment, clicks tab 3, and takes the MeFragment from the pager adapter. It returns the
 * activity and the tab's root view. The row test clicks each listed row, checks that the started
 * intent names the expected fragment class in its fragment_hub extra, and opens it to confirm the
 * fragment is added. The other tests open the avatar's profile card and inspect the Glide request
 * loading the avatar.
 */
package app.profile.edit

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.view.View
import android.widget.TextView
import account.WebFragment
import app.commercial.recharge.StoreFragment
import app.net.NetworkHub
import app.pref.AppPrefs
import app.user2.CurrentUserConsumer
import com.bumptech.glide.request.BaseRequestOptions
import io.belvinor.android.core.data.User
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
import testing.await
import java.io.ByteArrayOutputStream
import java.security.MessageDigest

/** The Me tab of Home: the signed-in user's own box and the rows that open the other screens. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @After
    fun close() = closeRunning()

    private fun meTab(): Pair<HomeActivity, View> {
        val home = running(Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
            .setup()).get()
        // Neither wait here is asserted. If one times out, requireView() at the end throws
        // instead.
        idleUntil { home.fragment?.view != null }
        click(home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view)
        // Index 3 matches the tab clicked just above.
        val me = (home.fragment as HomeFragment).pagerAdapter!!.getItem(3) as MeFragment
        idleUntil { me.view != null }
        return home to me.requireView()
    }

    @Test
    fun eachMeRowOpensItsScreen() {
        signIn("MALE")
        val (home, me) = meTab()
        assertEquals("立即开通", me.findViewById<TextView>(R.id.tvVipGo).text.toString())
        // layHelper and layGoodNews both expect WebFragment, so for those rows only the opened
        // class is checked, not which page it shows.
        for ((row, page) in listOf(R.id.tvLocationRoam to RoamLocationFragment2::class.java,
            R.id.layHistory to MatchHistoryFragment::class.java, R.id.layStore to StoreFragment::class.java,
            R.id.laySetting to SettingsFragment::class.java, R.id.tvEdit to EditProfileFragment::class.java,
            R.id.layHelper to WebFragment::class.java, R.id.layPreference to PreferenceFragment::class.java,
            R.id.layGoodNews to WebFragment::class.java, R.id.tvVipGo to SubscriptionFragment::class.java)) {
            // The row's resource entry name labels every failure, so the message says which row
            // broke.
            val name = me.resources.getResourceEntryName(row)
            click(me.findViewById(row))
            // A row that starts nothing fails with its name instead of a null pointer.
            val next = nextStarted(home) ?: throw AssertionError("$name opened nothing")
            assertEquals(name, page, next.getSerializableExtra("fragment_hub"))
            // Anything thrown while opening the screen is rethrown with the row's name and the
            // original cause.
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

    /** With the avatar crop on (debug screen), the Me tab's avatar is cropped around the avatar's crop position. */
    @Test
    fun theAvatarIsCroppedAtItsCropPosition() {
        signIn("FEMALE")
        // The flag is set before the profile is fetched and the tab is built, so the avatar load
        // runs with it on.
        AppPrefs.useAvatarMatrix.set(true)
        // The crop position saved here, 0.2 and 0.7, is what the cache key check at the end looks
        // for.
        await(NetworkHub.defaultConfig.postRequest("/1.0/profile/update", Any::class.java)
            .addParam("avatar", mapOf("picUrl" to "/pics/me.png", "cropperPosX" to 0.2, "cropperPosY" to 0.7)).asObservable())
        await(NetworkHub.defaultConfig.postRequest("/1.0/profile/getOne", User::class.java).asObservable().doOnNext(CurrentUserConsumer))
        val avatar = meTab().second.findViewById<ImageView>(R.id.ivAvatar)
        // Glide sets this tag once a load targets the view, so the wait lasts until the avatar
        // request exists.
        assertTrue(idleUntil { avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null })
        val request = avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // Reflection reads the private requestOptions field of the request found on the tag, to
        // reach its transformations.
        val options = request.javaClass.getDeclaredField("requestOptions").apply { isAccessible = true }.get(request) as BaseRequestOptions<*>
        val key = ByteArrayOutputStream()
        // This MessageDigest only records the bytes it is fed. It captures what the Bitmap
        // transformation writes into its disk-cache key.
        options.transformations[Bitmap::class.java]!!.updateDiskCacheKey(object : MessageDigest("key") {
            override fun engineUpdate(input: Byte) = key.write(input.toInt())
            override fun engineUpdate(input: ByteArray, offset: Int, len: Int) = key.write(input, offset, len)
            override fun engineDigest() = key.toByteArray()
            override fun engineReset() = key.reset()
        })
        // The key text holds the transformation's name followed by both crop values. For example,
        // 0.2 then 0.7 read as PositionedCropTransformation0.20.7.
        assertTrue(key.toString(), key.toString().contains("PositionedCropTransformation0.20.7"))
    }
}
