package dev.tools.android.sdk.console.db

import app.console.db.ConsoleDao2
import java.util.concurrent.Callable

/**
 * Deletes the console records stored at or before [point].
 */
class TrimRecordsCallable(private val dao: ConsoleDao2, private val point: Long) : Callable<Unit> {
    override fun call() {
        dao.deleteBefore(point)
    }
}
