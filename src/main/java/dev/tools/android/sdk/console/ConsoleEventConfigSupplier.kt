package dev.tools.android.sdk.console

import dev.tools.android.sdk.console.ui.ConsoleEvent
import dev.tools.android.sdk.watcher.core.ConsoleConfig
import debug.notification.DebugNotifier

/**
 * Reads ConsoleConfig.ctx when invoked, so it must be set before eventNotifier is first used.
 */
object ConsoleEventConfigSupplier : () -> DebugNotifier {
    override fun invoke(): DebugNotifier {
        return DebugNotifier(
            context = ConsoleConfig.ctx,
            fragmentClass = ConsoleEvent::class.java
        ).apply {
            channelInfo = Pair("event", "事件")
            notificationId = 233001
        }
    }
}
