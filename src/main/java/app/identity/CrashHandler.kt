package app.identity

object CrashHandler : Thread.UncaughtExceptionHandler {

    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Records only crashes whose stack mentions the SDK package, then hands off to the saved
     * handler if set.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Remember the mdid SDK version when the crash comes from that SDK
        if (e.stackTrace?.any { it.className.contains("com.bun.miitmdid") } == true) {
            PrefsHolder.preferences?.edit()?.let {
                it.putString("last_crash_lib_version", "1.3.0")
                // commit, not apply, so the write finishes before the process dies.
                it.commit()
            }
        }
        defaultHandler?.uncaughtException(t, e)
    }
}
