/*
 * Provides the Room database of countries, provinces and cities as a lazily created singleton. On
 * first build it copies a prepackaged database file from assets into the app's database path, then
 * opens that file with Room. Callers reach the tables through the DAO getters and their aliases.
 */
package io.belvinor.match.me.domain.hometown

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.AppContext
import app.data.location.City
import app.data.location.CityDao
import app.data.location.Country
import app.data.location.Province
import app.data.location.ProvinceDao
import java.io.FileOutputStream
import java.io.IOException

@Database(
        entities = [Country::class, Province::class, City::class],
        version = 2,
        exportSchema = false,
)
abstract class HometownDatabase : RoomDatabase() {
    abstract fun locationDao(): CityDao

    abstract fun hometownDao(): ProvinceDao

    /**
     * Aliases returning the same DAOs as locationDao and hometownDao.
     */
    fun cityDao(): CityDao = locationDao()

    fun provinceDao(): ProvinceDao = hometownDao()

    /** Every province of China, in the bundled order. */
    fun getProvinces() = hometownDao().findByCountryCode(COUNTRY_CHINA)

    companion object {
        private const val DATABASE_NAME = "location_2.db"

        /** The code of the one country the bundled database holds. */
        const val COUNTRY_CHINA = "CN"

        class Migration1To2(startVersion: Int, endVersion: Int) :
                Migration(startVersion, endVersion) {
            /**
             * An empty migration still lets Room open a version 1 file as version 2 instead of
             * failing for a missing migration path.
             */
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes to apply
            }
        }

        @Volatile
        private var instance: HometownDatabase? = null

        // Double-checked locking: the volatile read skips the lock once built, and the second
        // check inside the lock stops two threads from building two instances.
        fun getInstance(): HometownDatabase =
                instance ?: synchronized(this) {
                    instance ?: buildDatabase(AppContext.application).also { instance = it }
                }

        fun getDatabase(): HometownDatabase = getInstance()

        fun buildDatabase(context: Context): HometownDatabase {
            val dbFile = context.getDatabasePath(DATABASE_NAME)
            // The asset is copied only when no file exists yet, so an existing database, with any
            // changes made to it, is kept across launches.
            if (!dbFile.exists()) {
                dbFile
            } else {
                null
            }?.let { file ->
                // 拷贝预安装数据库
                val inputStream = context.assets.open(DATABASE_NAME)
                var outputStream: FileOutputStream? = null

                try {
                    if (file.exists()) {
                        file.delete()
                    }
                    val dbPath = file.parentFile

                    if (dbPath != null) {
                        if (!dbPath.exists()) {
                            dbPath.mkdirs()
                        }
                    }
                    file.createNewFile()
                    outputStream = file.outputStream()
                    // Copies in 1 KB chunks until read returns -1; a 3,000-byte asset takes reads
                    // of 1024, 1024 and 952 bytes.
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close; close errors are only printed.
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    outputStream?.apply {
                        try {
                            close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Room opens the file under the same name in the same database path, so it finds the
            // copied file.
            return Room.databaseBuilder(
                            context,
                            HometownDatabase::class.java,
                            DATABASE_NAME,
                    )
                    .addMigrations(Migration1To2(1, 2))
                    .build()
        }
    }
}
