/*
 * Room reads the provinces of one country as an RxJava Flowable of lists.
 */
package app.data.location;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

/** The provinces of the hometown database. */
@Dao
public interface ProvinceDao {
    /**
     * Emits again whenever the province table changes.
     */
    @Query("select * from province where countryCode = :countryCode")
    Flowable<List<Province>> findByCountryCode(String countryCode);
}
