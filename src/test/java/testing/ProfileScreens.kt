package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.belvinor.match.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Home, signed in, with the pager on tab [index] (3 = Me); returns the tab's fragment. */
fun homeTab(index: Int): Fragment {
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    idleMain()
    home.findViewById<com.google.android.material.tabs.TabLayout>(io.belvinor.match.R.id.tabLayout).getTabAt(index)!!.select()
    idleMain()
    return fragments(home.supportFragmentManager).first { it.isResumed && it.view?.parent != null && it.javaClass.simpleName.let { n -> n == "MeFragment" || index != 3 } }
}

fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The fragment an activity hosts (FragHubActivity's and the keyboard activities' screen). */
inline fun <reified T : Fragment> Activity.fragment(): T = fragments((this as FragmentActivity).supportFragmentManager).filterIsInstance<T>().first()

/** Every visible text under [view]. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shownTexts(): List<String> = shownTexts(window.decorView)

/** The visible view whose text is [text]. */
fun View.withText(text: String): TextView = findAll(this).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

fun Activity.withText(text: String): TextView = window.decorView.withText(text)

private fun findAll(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** The signed-in user as the backend has them now, read through the app's client. */
fun backendMe(): io.belvinor.android.core.data.User =
    await(app.net.NetworkHub.defaultConfig.postRequest("/1.0/profile/getOne", io.belvinor.android.core.data.User::class.java).asObservable()).values()[0]

/** The signed-in user becomes a member: a subscription made through the app's request, then paid (the test's own call). */
fun becomeMember() {
    await(app.net.NetworkHub.defaultConfig.newRequest("/1.0/subscriptions/create", io.belvinor.android.core.data.CreateAliSubscriptionDataResponse::class.java)
        .addParam("subscriptionOptionId", "so-1m").asObservable()).assertValueCount(1)
    // the backend runs in the test runner's class loader, outside Robolectric's: reached by reflection
    val backend = System.getProperties()["backend.instance"]!!
    val state = backend.javaClass.getMethod("getState").invoke(backend)
    val me = app.user.UserSession.get().user!!.id
    @Suppress("UNCHECKED_CAST")
    val subscriptions = state.javaClass.getMethod("getSubscriptions").invoke(state) as Map<String, com.google.gson.JsonObject>
    val id = (subscriptions as Map<*, *>).values.map { it.toString() }.last { it.contains("\"userId\":\"$me\"") }
        .let { com.google.gson.JsonParser.parseString(it).asJsonObject.get("id").asString }
    backend.javaClass.classLoader.loadClass("backend.CommerceApiKt").getMethod("completeSubscription", state.javaClass, String::class.java)
        .invoke(null, state, id)
    await(app.net.NetworkHub.defaultConfig.postRequest("/1.0/profile/getOne", io.belvinor.android.core.data.User::class.java).asObservable()
        .doOnNext(app.user2.CurrentUserConsumer)).assertValueCount(1)
}

/** Location permission granted, the GPS on, and the device at Hangzhou (its fix; its address with [HangzhouGeocoder]). */
fun deviceAtHangzhou() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    val lm = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
    shadowOf(lm).setLocationEnabled(true)
    shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true)
    val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
        latitude = 30.27; longitude = 120.15; time = System.currentTimeMillis()
    }
    shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix)
    shadowOf(lm).setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, fix)
}

/**
 * The device's geocoding service: every Geocoder resolves a fix to Hangzhou's address (Robolectric's own Geocoder
 * answers only on the instance a test configured, which the location SDK does not use).
 */
@Implements(android.location.Geocoder::class)
class HangzhouGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> =
        listOf(android.location.Address(java.util.Locale.CHINA).apply { countryName = "中国"; adminArea = "浙江省"; locality = "杭州市" })

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** The backend replacement's record of user [id], as JSON text (the backend runs outside Robolectric's class loader). */
fun backendUserJson(id: String): String {
    val backend = System.getProperties()["backend.instance"]!!
    val state = backend.javaClass.getMethod("getState").invoke(backend)
    return state.javaClass.getMethod("user", String::class.java).invoke(state, id).toString()
}
