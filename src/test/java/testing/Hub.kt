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

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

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

/** Every visible text under [view]. */
fun texts(view: View): List<String> = buildList {
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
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

/** A user's tap. The app ignores a second tap on one view within half a second (real time), so this waits that out. */
fun tap(view: View) {
    lastTaps[view]?.let { Thread.sleep((it + 510 - System.currentTimeMillis()).coerceAtLeast(0)) }
    lastTaps[view] = System.currentTimeMillis()
    view.performClick()
    idleMain()
}

/** A finger's tap (down, up) on [view], for views that act on touches rather than clicks. */
fun touch(view: View) {
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(0, 0, action, 1f, 1f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    idleMain()
}
