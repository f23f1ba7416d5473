package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.belvinor.match.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (network results land there) until [done] holds or [ms] pass; returns whether it held. */
fun idleUntil(ms: Long = 20_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + ms
    while (!runCatching(done).getOrDefault(false)) {
        if (System.currentTimeMillis() > deadline) return false
        idleMain()
        Thread.sleep(5)
    }
    return true
}

/** HomeActivity as the launcher opens it for the signed-in user, with the home tab of type [T] once its view is made. */
fun <T : Fragment> homeTab(type: Class<T>): Pair<HomeActivity, T> {
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    var tab: T? = null
    idleUntil { tab = allFragments(home).filterIsInstance(type).firstOrNull { it.view != null }; tab != null }
    return home to tab!!
}

/** Every fragment of [activity], nested ones too. */
fun allFragments(activity: FragmentActivity): List<Fragment> {
    fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
    return activity.supportFragmentManager.fragments.flatMap { walk(it) }
}

/** The next activity the app started from [activity], waiting for it while the looper runs. */
fun nextStarted(activity: Activity, ms: Long = 5_000): Intent? {
    var next: Intent? = null
    idleUntil(ms) { next = shadowOf(activity).nextStartedActivity; next != null }
    return next
}

/** Visible texts under [view], in layout order. */
fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

private fun collect(view: View, out: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}

/** The visible view showing exactly [text] under [view]. */
fun viewWithText(view: View, text: String): View? {
    if (view.visibility != View.VISIBLE) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) viewWithText(view.getChildAt(i), text)?.let { return it }
    return null
}
