package testing

import app.profile.edit.MeFragment
import io.belvinor.match.main.HomeActivity
import org.robolectric.Robolectric
import unnamed.AppInitAction

/** The privacy guide's "agree", as the login screen runs it: the analytics, crash and push SDKs start. */
fun agreePrivacy() {
    AppInitAction.KIND_0.invoke()
}

/** Home as a signed-in user reaches it, with the Me tab's fragment once it shows the fetched user. */
fun openMeTab(): Pair<HomeActivity, MeFragment> {
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    val deadline = System.currentTimeMillis() + 5_000
    var me: MeFragment? = null
    while (me == null && System.currentTimeMillis() < deadline) {
        idleUntil(20) { false }
        me = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MeFragment>().firstOrNull()?.takeIf { it.view?.findViewById<android.view.View>(io.belvinor.match.R.id.laySetting)?.hasOnLongClickListeners() == true }
    }
    return home to me!!
}
