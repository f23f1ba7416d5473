package testing

import android.content.pm.PackageManager
import androidx.viewpager2.widget.ViewPager2
import io.belvinor.match.R
import io.belvinor.match.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The push SDKs' content providers (their init runs there), which Android creates when the app's process starts;
 * Robolectric creates one only when it is first asked for.
 */
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .filter { it.name.startsWith("io.belvinor.android.push.") }.forEach { app.contentResolver.acquireContentProviderClient(it.authority.split(";")[0])?.close() }
}

/** Home as the launcher opens it for a signed-in user, switched to tab [tab] (0 recommend, 1 received, 2 chats, 3 me). */
fun openHome(tab: Int): HomeActivity {
    startProviders()
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    idleMain()
    home.findViewById<ViewPager2>(R.id.viewPager).currentItem = tab
    idleMain()
    return home
}
