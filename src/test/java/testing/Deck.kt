package testing

import android.Manifest
import app.match.recommend.BaseMatchFragment
import io.belvinor.match.main.HomeActivity
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new [gender] account (or the one of [phone]) on its recommend tab, as after logging the last one out and a new one in (with the
 * location permission unless not [located]; [signedIn] runs then): Home opened, the tab's fragment once its deck is loaded.
 */
fun <T : BaseMatchFragment> openDeck(
    gender: String, type: Class<T>, phone: String = "139${System.nanoTime() % 100_000_000}", located: Boolean = true,
    signedIn: () -> Unit = {}
): Pair<HomeActivity, T> {
    signOut()
    if (located) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    signIn(gender, phone)
    signedIn()
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    var deck: T? = null
    idleUntil { deck = allFragments(home).filterIsInstance(type).firstOrNull { it.view != null }; deck != null }
    idleUntil { deck!!.matchViewModel.recommendCards.value != null }
    return home to deck!!
}

/**
 * Runs [block] with the device's (and the backend's) local time at [hour]:30: the default time zone is one where it
 * is that time now. The lottery card's hours are local time on both sides.
 */
fun <R> atLocalHour(hour: Int, block: () -> R): R {
    val saved = TimeZone.getDefault()
    val utc = java.time.LocalTime.now(java.time.ZoneOffset.UTC)
    var minutes = (hour * 60 + 30 - (utc.hour * 60 + utc.minute)) % (24 * 60)
    if (minutes > 12 * 60) minutes -= 24 * 60 else if (minutes < -12 * 60) minutes += 24 * 60
    val m = Math.abs(minutes)
    TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (minutes < 0) "-" else "+") + "%02d:%02d".format(m / 60, m % 60)))
    try {
        return block()
    } finally {
        TimeZone.setDefault(saved)
    }
}

/** The root view of a dialog now showing whose texts include [text] (null when none). */
fun dialogShowing(text: String): android.view.View? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
    .filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).any { t -> t.contains(text) } }

/** The signed-in user's wallet as the app fetches it afresh. */
fun myWallet(): io.belvinor.android.core.data.WalletResponse {
    var answer: io.belvinor.android.core.data.WalletResponse? = null
    wallet.WalletManager.fetchWallet(force = true, onSuccess = { answer = it })
    idleUntil { answer != null }
    return answer!!
}
