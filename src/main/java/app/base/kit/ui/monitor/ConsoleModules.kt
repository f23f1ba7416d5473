package app.base.kit.ui.monitor

import dev.tools.android.sdk.console.FloatConsoleManager
import dev.tools.android.sdk.watcher.core.panel.FloatPanel
import dev.tools.android.sdk.watcher.core.panel.FloatPanelHolder
import dev.tools.android.sdk.watcher.core.panel.HiBoardPanel

/**
 * The modules the debug board starts with: the HiBoard page (FPS, memory, shortcuts) and the console.
 */
object ConsoleModules {

    object HiBoard : FloatPanelHolder {
        private val panel by lazy { HiBoardPanel() }

        override fun getPanel(): FloatPanel = panel

        /**
         * FPS and memory are shown live; nothing is stored.
         */
        override fun trimOldRecords() {
        }
    }

    val defaults: List<FloatPanelHolder> = listOf(HiBoard, FloatConsoleManager)
}
