package testing

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs [open] (an app starter such as AppUtils.openWalletPage) and creates the activity it started, as the system would. */
fun <A : Activity> startedBy(open: (Context) -> Unit): A {
    val app = RuntimeEnvironment.getApplication()
    open(app)
    return launchNext(app)
}

/** Creates the activity [from] started last (null when it started none). */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launchNext(from: Context): A {
    val intent = (if (from is Activity) shadowOf(from).nextStartedActivity else shadowOf(from as android.app.Application).nextStartedActivity)
        ?: error("nothing started")
    val cls = Class.forName(intent.component!!.className) as Class<A>
    return Robolectric.buildActivity(cls, intent).setup().get().also { idleMain() }
}


/** Idles the main looper until [check] holds (the backend answers on another thread), at most 5 s. */
fun until(check: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + 5_000_000_000
    while (System.nanoTime() < deadline) {
        idleMain()
        if (runCatching(check).getOrDefault(false)) return true
        Thread.sleep(10)
    }
    return false
}

/** The first view of type [T] under [view]. */
inline fun <reified T : View> findView(view: View): T? = findView(view, T::class.java)

fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}

/** The first view of type [T] in the dialog shown last. */
inline fun <reified T : View> inLatestDialog(): T? =
    findView<T>(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)

/** The text of the toast shown last, also when it was shown with a view of its own (as ToastUtils does). */
fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { toast ->
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: toast.view?.let { findView<TextView>(it)?.text?.toString() }
}

private val lastTaps = java.util.WeakHashMap<View, Long>()

/** A user's click. The app ignores a second tap on one view within half a second (real time), so this waits that out. */
fun click(view: View) {
    lastTaps[view]?.let { Thread.sleep((it + 510 - System.currentTimeMillis()).coerceAtLeast(0)) }
    lastTaps[view] = System.currentTimeMillis()
    view.performClick()
    idleMain()
}
