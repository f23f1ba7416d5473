/*
 * Room access to the console table: a newest-first stream, batch upserts and pruning by timestamp.
 */
package app.console.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.belvinor.android.sdk.console.ConsoleData
import io.reactivex.Flowable

@Dao
interface ConsoleDao {

    @Query("select * from console order by ts desc")
    fun observeAll(): Flowable<List<ConsoleData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<ConsoleData>)

    /**
     * The cutoff is inclusive, so an entry whose ts equals it is deleted too.
     */
    @Query("delete from CONSOLE where ts <= ?")
    fun deleteBefore(ts: Long)
}
