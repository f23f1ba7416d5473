package io.app.core.tasks

import app.update.UpdateChecker

/** Home's start-up update check ([forced] = asked by the user); runs once the update module is installed. */
object StartupTask {
    fun run(forced: Boolean) {
        if (UpdateChecker.installed) UpdateChecker.checkUpdate(forced)
    }
}
