package testing

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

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
    return open(intent) as A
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

/** The text of the toast shown last (once the main looper has run), also when it was shown with a view of its own (as ToastUtils does). */
fun latestToast(): String? = idleMain().let { org.robolectric.shadows.ShadowToast.getLatestToast() }?.let { toast ->
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: toast.view?.let { findView<TextView>(it)?.text?.toString() }
}

private val lastTaps = java.util.WeakHashMap<View, Long>()

/**
 * Runs [tap] on [view] and the main looper after it. The clock first moves on a second, and a second tap on one view
 * waits out the half second the app's throttle ignores, counted from the end of the last (when its click ran).
 */
private fun tapOnce(view: View, tap: () -> Unit) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    lastTaps[view]?.let { Thread.sleep((it + 510 - System.currentTimeMillis()).coerceAtLeast(0)) }
    tap()
    idleMain()
    lastTaps[view] = System.currentTimeMillis()
}

/**
 * A user's tap on [view]. The clock first moves on a second for listeners that throttle on Robolectric's clock; the
 * app's setThrottledClickListener ignores a second tap on one view within half a second of real time, which this
 * waits out. The switch acts on touch (its state flips before its click listeners run): it gets a finger's down and up.
 */
fun click(view: View) = tapOnce(view) {
    if (view !is com.github.iielse.switchbutton.SwitchView) view.performClick() else {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}

/**
 * A finger's tap at the middle of where [view] is drawn: down and up go to its window, whose own hit test decides
 * what is touched, as on a device (a view covered by another, or drawn with no size, does not get it).
 */
fun touch(view: View) = tapOnce(view) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val now = android.os.SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/**
 * Whether [view] shows in its window as it draws itself, with nothing drawn over it: each pixel it draws opaque is
 * the window's pixel there (a test in native graphics mode, where drawing makes real pixels), to within the step or two
 * by which a scaled picture's filtering differs where it is drawn at another place.
 */
fun inSight(view: View): Boolean {
    val window = android.graphics.Bitmap.createBitmap(view.rootView.width, view.rootView.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.rootView.draw(android.graphics.Canvas(window))
    val own = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(own))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.isShown && (0 until view.width).all { x ->
        (0 until view.height).all { y -> own.getPixel(x, y).let { it ushr 24 < 255 || near(it, window.getPixel(at[0] + x, at[1] + y)) } }
    }
}

/** Whether the window shows detail where [view] is drawn (native graphics): its pixels there are not one flat colour. */
fun drawsDetail(view: View): Boolean {
    val window = android.graphics.Bitmap.createBitmap(view.rootView.width, view.rootView.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.rootView.draw(android.graphics.Canvas(window))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return (0 until view.width).flatMap { x -> (0 until view.height).map { y -> window.getPixel(at[0] + x, at[1] + y) } }.toSet().size > 1
}

private fun near(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 255) - (b shr it and 255)) <= 2 }

/** A tap on the visible text [text] of [activity]'s window. */
fun tap(activity: Activity, text: String) = touch(activity.withText(text))
