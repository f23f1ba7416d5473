/*
 * Supplies a new ConsolePanel on each call, as the panel's lazy initializer.
 */
package dev.tools.android.sdk.console

import dev.tools.android.sdk.console.ui.ConsolePanel

object ConsolePanelSupplier : () -> ConsolePanel {
    override fun invoke(): ConsolePanel {
        return ConsolePanel()
    }

}
