package app.console

/** The task that shows a console entry, under the name the socket's console logging uses. */
typealias ShowConsoleDataTask = dev.tools.android.sdk.console.ConsoleDataSaveTask
