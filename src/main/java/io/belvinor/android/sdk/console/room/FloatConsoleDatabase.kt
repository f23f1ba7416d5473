/*
 * Defines the Room database that holds the console table and keeps one lazily built instance of
 * it. A schema version change drops and recreates the tables instead of migrating them. consoleDao
 * wraps the generated DAO in a shared ConsoleDao2.
 */
package io.belvinor.android.sdk.console.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.console.db.ConsoleDao
import app.console.db.ConsoleDao2
import dev.tools.android.sdk.watcher.core.ConsoleConfig
import io.belvinor.android.sdk.console.ConsoleData

@Database(entities = [ConsoleData::class], version = 1, exportSchema = false)
abstract class FloatConsoleDatabase : RoomDatabase() {
    companion object {
        val instance: FloatConsoleDatabase by lazy {
            // ConsoleConfig.ctx must be set before the first access to instance, because the lazy
            // block reads it then.
            Room.databaseBuilder(ConsoleConfig.ctx, FloatConsoleDatabase::class.java, "float_console.db")
                .fallbackToDestructiveMigration().build()
        }
    }

    abstract fun eventDao(): ConsoleDao

    /**
     * Only the first call creates ConsoleDao2. Later calls still call eventDao() but return the
     * stored wrapper.
     */
    fun consoleDao(): ConsoleDao2 {
        val eventDao = eventDao()
        if (ConsoleDao2.instance == null) {
            ConsoleDao2.instance = ConsoleDao2(eventDao)
        }
        return ConsoleDao2.instance as ConsoleDao2
    }
}
