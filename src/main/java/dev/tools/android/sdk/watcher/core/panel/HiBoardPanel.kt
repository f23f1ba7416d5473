/*
 * Shows frame-rate and memory readouts plus the registered shortcut views in one panel. createView
 * must run before show or hide, because both use the monitors it builds. show starts a frame
 * callback and a memory poll, and hide stops both.
 */
package dev.tools.android.sdk.watcher.core.panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import dev.tools.android.sdk.watcher.core.ConsoleConfig
import debug.monitor.FpsMonitor
import debug.monitor.MemoryMonitor
import debug.monitor.MemoryUsageConsumer
import io.belvinor.android.sdk.watcher.core.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class HiBoardPanel : FloatPanel {

    override lateinit var rootView: View
    lateinit var fpsPresenter: FpsMonitor
    lateinit var memoryPresenter: MemoryMonitor

    var initialized = false

    /**
     * Does nothing, because the inflater takes its context from group instead.
     */
    override fun attach(context: Context) {
    }

    override fun title(): String = "HiBoard"

    override fun createView(group: ViewGroup) {
        rootView = LayoutInflater.from(group.context)
            .inflate(R.layout.layout_float_hiboard, group, false)
        fpsPresenter = FpsMonitor(rootView.findViewById(R.id.tvFps))
        memoryPresenter = MemoryMonitor(rootView.findViewById(R.id.tvMemory))
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            show()
        } else {
            hide()
        }
    }

    fun show() {
        fpsPresenter.choreographer.postFrameCallback(fpsPresenter)
        memoryPresenter.run {
            // Polls at time zero and then every 500 ms on the main thread; the subscription is
            // kept so hide can dispose it.
            subscription = Observable.interval(0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnNext(MemoryUsageConsumer<Long>(this))
                .subscribe()
        }
        val root = rootView
        // Shortcuts are added only on the first show, because a view that already has a parent
        // cannot be added again.
        if (!initialized) {
            // The shortcut views registered with the console config go into the grid.
            ConsoleConfig.ShortcutGroup.views.forEach { shortcut ->
                root.findViewById<GridLayout>(R.id.glShortcut).run {
                    val params = GridLayout.LayoutParams()
                    // An UNDEFINED start with weight 1 lets the grid place each shortcut in the
                    // next cell and share spare column width evenly.
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    addView(shortcut, params)
                }
            }
        }
        initialized = true
    }

    fun hide() {
        fpsPresenter.choreographer.removeFrameCallback(fpsPresenter)
        memoryPresenter.subscription?.dispose()
    }
}
