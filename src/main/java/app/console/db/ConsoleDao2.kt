package app.console.db

import debug.batch.BatchBuffer
import io.belvinor.android.sdk.console.ConsoleData

/**
 * The console table as the console writes it: entries are queued in [buffer] and stored a batch at a
 * time by the buffer's flush timer.
 */
class ConsoleDao2(val dao: ConsoleDao) {

    /**
     * The callback runs on the flush timer's thread, off the main thread, as Room requires.
     */
    val buffer = BatchBuffer<ConsoleData> { batch -> dao.insertAll(ArrayList(batch)) }

    fun observeAll() = dao.observeAll()

    fun deleteBefore(ts: Long) = dao.deleteBefore(ts)

    companion object {
        var instance: ConsoleDao2? = null
    }
}
