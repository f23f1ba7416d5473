package io.belvinor.android.sdk.watcher.http.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.reactivex.Flowable

@Dao
interface HttpCaptureDao {

    /**
     * A capture saved again (once its response is in) replaces the stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(capture: HttpCapture)

    @Query("select * from http_capture order by requestTime desc")
    fun observeAll(): Flowable<List<HttpCapture>>

    @Query("delete from http_capture where requestTime <= ?")
    fun deleteBefore(time: Long)
}
