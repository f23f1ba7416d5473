package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper's due tasks, at most [limit] of them: a view that asks for a new layout on every layout (the
 * recommend tab's guide mask does) keeps Robolectric's frame clock going, so a plain idle() would never end.
 */
fun idleMain(limit: Int = 2_000) {
    val looper = shadowOf(Looper.getMainLooper())
    var n = 0
    while (!looper.isIdle && n++ < limit) looper.runOneTask()
}

private val running = mutableListOf<ActivityController<*>>()

/** [controller], kept to be destroyed by [closeRunning]. */
fun <A : Activity> running(controller: ActivityController<A>): ActivityController<A> = controller.also { running += it }

/**
 * Destroys the activities a test ran, so none of them keeps listening (EventBus, the socket) into the next test, and
 * lets the app's calls still running answer here: an answer posted after the test would run in the next test's start.
 */
fun closeRunning() {
    running.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    running.clear()
    val calls = runCatching { app.net.NetworkHub.clientConfig.okClient.dispatcher }.getOrNull() ?: return
    idleUntil(5_000) { calls.runningCallsCount() == 0 }
    idleMain()
}

/** Takes the activities a test ran to the background (paused and stopped, as the home button does); the answer brings them back. */
fun toBackground(): () -> Unit {
    running.asReversed().forEach { it.pause().stop() }
    // the process lifecycle's own signal: Robolectric starts no ProcessLifecycleOwner provider to send it
    val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    process.currentState = Lifecycle.State.STARTED
    process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    return {
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        running.forEach { it.restart().resume() }
    }
}

/** Starts the activity [intent] names, as the system would on startActivity. */
fun open(intent: Intent): Activity =
    running(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup())
        .get().also { idleMain() }
