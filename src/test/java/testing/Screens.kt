package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import io.belvinor.match.R
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (network answers and socket events arrive on it); fails after 5 s. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(10) }
    assertTrue(condition())
}

/** The texts the user sees under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every fragment of [activity], nested ones too. */
fun fragments(activity: FragmentActivity): List<Fragment> {
    fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    return activity.supportFragmentManager.fragments.flatMap { all(it) }
}

/** Home as the launcher opens it for a signed-in user, on tab [tab] (0 recommend, 1 received, 2 chats, 3 me). */
fun openHome(tab: Int): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    idle()
    home.findViewById<ViewPager2>(R.id.viewPager).currentItem = tab
    idle()
    return home
}
