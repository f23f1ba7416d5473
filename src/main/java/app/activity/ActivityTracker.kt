/*
 * Keeps a stack of the app's activities and turns their resume and pause callbacks into app-wide
 * foreground and background calls on the registered Expandable listeners. The init block registers
 * the tracker with the Application, so each activity created afterwards is pushed in
 * onActivityCreated and removed when it finishes or is destroyed. Going to background is delayed:
 * a pause posts a runnable that fires 1000 ms later and calls collapse, and a resume inside that
 * window cancels it, so moving between the app's own activities reports nothing. The first resume
 * after background calls expand. The companion instance is lateinit, so reading it before it is
 * assigned throws.
 */
package app.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.sdk.log.Logger2
import io.belvinor.match.base.BaseActivity
import java.util.HashSet
import java.util.Stack

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: ActivityTracker
    }

    /**
     * Creation order, with the newest activity last; topActivity reads from the end.
     */
    val activityStack = Stack<Activity>()
    /**
     * Starts true, so the very first tracked resume counts as coming to foreground and calls
     * expand.
     */
    private var inBackground = true
    /**
     * Non-null only while a background change is scheduled and not yet run or cancelled.
     */
    private var pendingHide: Runnable? = null

    /**
     * A set, so adding the same listener twice still calls it once per change.
     */
    val listeners = HashSet<Expandable>()
    /**
     * Binds to the looper of the thread that builds the tracker; the delayed hide runs there.
     */
    val handler = Handler()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Registers [listener] for the foreground/background changes right away, when one is given. */
    constructor(application: Application, listener: Expandable?) : this(application) {
        listener?.let { listeners.add(it) }
    }

    fun topActivity(): Activity? {
        return findLiveActivity(activityStack, 1)
    }

    /**
     * Walks from index size - minSize down to 0 and returns the first BaseActivity that is neither
     * finishing nor destroyed and has created set. Example: with 3 entries and minSize 1 it checks
     * 2, 1, 0; with minSize 2 it skips the top entry. minSize larger than the stack gives null,
     * and minSize 0 starts at index size, which the bounds check skips.
     */
    fun findLiveActivity(stack: Stack<Activity>, minSize: Int): Activity? {
        if (minSize > stack.size) {
            return null
        }
        for (i in stack.size - minSize downTo 0) {
            if (i < stack.size) {
                val activity = stack[i]
                if (activity is BaseActivity) {
                    val active = !activity.isFinishing && !activity.isDestroyed
                    if (active && activity.created) {
                        return activity
                    }
                }
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Activities created before registration are never pushed, so they cannot change the
        // foreground state.
        if (!activityStack.contains(activity)) {
            return
        }
        // Cancelling the scheduled hide is what keeps a quick pause and resume between own
        // activities from reporting background.
        pendingHide?.let {
            handler.removeCallbacks(it)
            pendingHide = null
        }

        if (inBackground) {
            inBackground = false
            val intent: Intent = activity.getIntent()
            for (listener in listeners) {
                // Each listener runs in its own try, so one that throws is logged and the rest are
                // still called.
                try {
                    listener.expand()
                } catch (tr: Exception) {
                    Logger2.taggedLogger.logWarning("", tr)
                }

            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (!activityStack.contains(activity)) {
            return
        }
        // Schedules only one hide at a time, and none while already in background.
        if (!inBackground && pendingHide == null) {
            pendingHide = object : Runnable {
                override fun run() {
                    inBackground = true
                    pendingHide = null
                    val intent: Intent = activity.intent
                    for (listener in listeners) {
                        try {
                            listener.collapse()
                        } catch (tr: Exception) {
                            Logger2.taggedLogger.logWarning("", tr)
                        }

                    }
                }
            }
            handler.postDelayed(pendingHide, 1000)
        }

        // Finishing activities leave the stack at pause, before onActivityDestroyed, which also
        // removes them; removing an absent one has no effect.
        if (activity.isFinishing) {
            activityStack.remove(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }
}

/**
 * Forwards to warn with the message and throwable unchanged.
 */
private fun Logger2.TaggedLogger.logWarning(message: String, tr: Throwable) = warn(message, tr)
