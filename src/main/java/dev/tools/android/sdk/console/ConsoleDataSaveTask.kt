package dev.tools.android.sdk.console

import io.belvinor.android.sdk.console.ConsoleData

class ConsoleDataSaveTask(val data: ConsoleData) : Runnable {
    override fun run() {
        // The first run also builds the notifier through the lazy eventNotifier.
        FloatConsoleManager.run { eventNotifier.showNotification(data) }
    }
}
