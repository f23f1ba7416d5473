package dev.tools.android.sdk.watcher.core

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import dev.tools.android.sdk.watcher.core.panel.FloatPanel
import dev.tools.android.sdk.watcher.core.panel.FloatPanelHolder

/**
 * Shared set-up of the floating debug board: the application context, a handler on the main thread,
 * the registered modules (each gives the board one page) and the shortcut views of the HiBoard page.
 */
object ConsoleConfig {

    lateinit var ctx: Context

    lateinit var handler: Handler

    var context: Context
        get() = ctx
        set(value) {
            ctx = value
        }

    /**
     * The registered modules, in the order of the board's pages.
     */
    object ConsoleConfigBuilder {

        @JvmField
        val views: MutableList<View> = mutableListOf()

        val holders = mutableListOf<FloatPanelHolder>()

        /**
         * A module registered twice keeps its first place. Its panel gets the context here, before the
         * board creates its view, and its old records are pruned.
         */
        fun register(holder: FloatPanelHolder) {
            if (holder in holders) return
            holders.add(holder)
            holder.getPanel().attach(ctx)
            holder.trimOldRecords()
        }

        fun register(modules: List<FloatPanelHolder>) = modules.forEach { register(it) }

        val panels: List<FloatPanel>
            get() = holders.map { it.getPanel() }
    }

    object Registry {
        val instance: ConsoleConfigBuilder
            get() = ConsoleConfigBuilder

        val shortcutViews: MutableList<View>
            get() = ConsoleConfigBuilder.views

        val panels: List<FloatPanel>
            get() = ConsoleConfigBuilder.panels
    }

    /**
     * The shortcut views, and the view group they sit in once a HiBoard page has placed them.
     */
    object ShortcutGroup {
        val parent: ViewGroup?
            get() = views.firstOrNull()?.parent as? ViewGroup

        val views: List<View>
            get() = ConsoleConfigBuilder.views
    }
}
