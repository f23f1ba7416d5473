/*
 * Room database for the HttpCapture table (schema version 2, no exported schema), with a helper
 * that wraps its DAO in one shared RxHttpCaptureTable.
 */
package io.belvinor.android.sdk.watcher.http.room

import androidx.room.Database
import androidx.room.RoomDatabase
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture

@Database(entities = [HttpCapture::class], version = 2, exportSchema = false)
abstract class FloatHttpDatabase : RoomDatabase() {

    abstract fun httpCaptureDao(): HttpCaptureDao

    fun rxHttpCaptureTable(): RxHttpCaptureTable {
        val httpCaptureDao = httpCaptureDao()
        // Only the first call creates the wrapper; later calls return that wrapper and ignore the
        // DAO fetched above.
        if (RxHttpCaptureTable.instance == null) {
            RxHttpCaptureTable.instance = RxHttpCaptureTable(httpCaptureDao)
        }
        return RxHttpCaptureTable.instance as RxHttpCaptureTable
    }

    companion object {

        @JvmField
        var instance: FloatHttpDatabase? = null

    }

}
