/*
 * Base activity that runs the shared setup for each screen. onCreate sets the cutout mode, starts
 * a screenshot watcher, inflates the optional layout from getLayoutRes, runs the intent handler,
 * styles the status bar and finally calls onContentReady. Subclasses customise it by overriding
 * these hooks, and the order matters because later hooks can read state that the intent handler
 * set. The resumed flag, set in onResume and cleared in onPause, controls screenshot tracking, and
 * onResume records a PageSession whenever an analytics tracker is present.
 */
package io.belvinor.match.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import app.analytics.AnalyticsHolder
import app.analytics.PageSession
import app.guide.bubble.trackEvent
import app.screenshot.ScreenshotListener
import app.screenshot.ScreenshotWatcher
import app.statusbar.StatusBarUtils
import app.tracking.PageNameProvider
import com.ralrero.match.proto.PageName

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), PageNameProvider {

    /**
     * Set to true in onCreate after the screenshot watcher has started and before the layout is
     * inflated; only this class can change it.
     */
    var created = false
        private set
    var resumed = false
    var screenShotEnabled = true

    private lateinit var screenShotDelegate: ScreenshotWatcher

    protected open fun createIntentHandler(): (Intent) -> Unit = NoOpIntentHandler

    open fun setupStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.WHITE
        StatusBarUtils.setLightStatusBar(this, true)
    }

    /**
     * Asks the tracker for a live activity from its stack and uses that activity's page name; if
     * it is not a BaseActivity or returns null, this activity's own page name is used instead.
     */
    override fun getSourcePageName(): PageName? {
        val tracker = ActivityTracker.instance
        val activity = tracker.findLiveActivity(tracker.activityStack, 2)
        return (activity as? BaseActivity)?.getCurrentPageName()
            ?: getCurrentPageName()
    }

    override fun getCurrentPageName(): PageName? {
        return PageName.PAGE_NAME_UNSPECIFIED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        super.onCreate(savedInstanceState)
        screenShotDelegate = ScreenshotWatcher(this, object : ScreenshotListener {
            override fun onScreenshot(path: String, dateTaken: Long) {
                // A screenshot is tracked only while the activity is resumed and screenShotEnabled
                // is still true.
                if (resumed && screenShotEnabled) {
                    trackEvent("screen_shot")
                }
            }
        }).also { it.start() }
        created = true
        getLayoutRes()?.also { res ->
            setContentView(res)
        }
        // The intent handler runs before setupStatusBar and onContentReady, so overrides of those
        // hooks can use what it sets up, as FragHubActivity does with its fragment.
        createIntentHandler().invoke(intent)
        setupStatusBar()
        onContentReady(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        screenShotDelegate.stop()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        AnalyticsHolder.tracker?.onActivityPaused(null)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val name = javaClass.name
        val hash = hashCode()
        if (AnalyticsHolder.tracker != null) {
            // Start a new page session for this activity
            val session = PageSession.create(name, "", System.currentTimeMillis(), PageSession.previous)
            PageSession.current = session
            // newEntry is 0 when this instance's hashCode was in pausedHashes, which removes it
            // from the set, and 1 otherwise.
            session.newEntry = if (PageSession.pausedHashes.remove(hash)) 0 else 1
        }
    }

    @LayoutRes
    protected open fun getLayoutRes(): Int? = null

    protected open fun onContentReady(savedInstanceState: Bundle?) = Unit

    private object NoOpIntentHandler : (Intent) -> Unit {
        override fun invoke(intent: Intent) = Unit
    }
}
